package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.yjPyHPHH_2;

@dagger.internal.P5yjywE_2
@j5EwHH0Pw_2
@dagger.internal.y0PPE0w5yH_2
public final class UserFaceAdapterFactory implements yjPyHPHH_2<UserFaceAdapter> {
  /**
   * One new adapter per call, so injecting it twice yields two separate adapters.
   */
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

  /**
   * Created on first access, then shared for as long as this class stays loaded.
   */
  public static final class InstanceHolder {
    public static final UserFaceAdapterFactory INSTANCE = new UserFaceAdapterFactory();

    public static UserFaceAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
