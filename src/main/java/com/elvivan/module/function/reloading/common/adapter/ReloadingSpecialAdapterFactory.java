package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.yjPyHPHH_2;

@dagger.internal.P5yjywE_2
@j5EwHH0Pw_2
@dagger.internal.y0PPE0w5yH_2
public final class ReloadingSpecialAdapterFactory implements yjPyHPHH_2<ReloadingSpecialAdapter> {
  /**
   * Fresh instance every time; callers that need the same adapter in several places must pass one
   * around.
   */
  @Override
  public ReloadingSpecialAdapter get() {
    return newInstance();
  }

  /**
   * One shared factory; it is stateless, so sharing it is harmless.
   */
  public static ReloadingSpecialAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialAdapter newInstance() {
    return new ReloadingSpecialAdapter();
  }

  public static final class InstanceHolder {
    public static final ReloadingSpecialAdapterFactory INSTANCE = new ReloadingSpecialAdapterFactory();

    public static ReloadingSpecialAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
