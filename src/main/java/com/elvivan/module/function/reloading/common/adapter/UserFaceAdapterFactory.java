/*
 * Creates UserFaceAdapter objects for Dagger. The adapter needs no dependencies, so get and
 * newInstance each construct a new one, while create returns the lone factory held in
 * InstanceHolder.INSTANCE.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class UserFaceAdapterFactory implements Factory<UserFaceAdapter> {
  @Override
  public UserFaceAdapter get() {
    return newInstance();
  }

  public static UserFaceAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserFaceAdapter newInstance() {
    return new UserFaceAdapter();
  }

  public static final class InstanceHolder {
    public static final UserFaceAdapterFactory INSTANCE = new UserFaceAdapterFactory();

    public static UserFaceAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
