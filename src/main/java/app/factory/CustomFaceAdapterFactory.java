/*
 * Dagger Factory for CustomFaceSwapAdapter, built through its no-argument constructor. create()
 * returns one shared factory held by the nested InstanceHolder, and get() delegates to the static
 * provider.
 */
package app.factory;

import com.elvivan.module.customface.adapter.CustomFaceSwapAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * 自定义换脸适配器工厂
 * 用于提供自定义换脸适配器
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomFaceAdapterFactory implements Factory<CustomFaceSwapAdapter> {
  public static CustomFaceSwapAdapter provideCustomFaceAdapter() {
    return new CustomFaceSwapAdapter();
  }

  public static CustomFaceAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public CustomFaceSwapAdapter get() {
    return provideCustomFaceAdapter();
  }

  public static final class InstanceHolder {
    public static final CustomFaceAdapterFactory INSTANCE = new CustomFaceAdapterFactory();

    public static CustomFaceAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
