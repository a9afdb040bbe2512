/*
 * Dagger Factory for UserFaceDataAdapter, built through its no-argument constructor. create()
 * returns the shared InstanceHolder factory, and get() delegates to the static provider.
 */
package app.factory;

import com.elvivan.module.customface.adapter.UserFaceDataAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 用户换脸数据适配器工厂
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserFaceAdapterFactory implements Factory<UserFaceDataAdapter> {
  public static UserFaceDataAdapter provideUserFaceAdapter() {
    return new UserFaceDataAdapter();
  }

  public static UserFaceAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public UserFaceDataAdapter get() {
    return provideUserFaceAdapter();
  }

  public static final class InstanceHolder {
    public static final UserFaceAdapterFactory INSTANCE = new UserFaceAdapterFactory();

    public static UserFaceAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
