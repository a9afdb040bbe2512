package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.yjPyHPHH_2;

@dagger.internal.P5yjywE_2
@j5EwHH0Pw_2
@dagger.internal.y0PPE0w5yH_2
public final class ReloadingSpecialListAdapterFactory implements yjPyHPHH_2<ReloadingSpecialListAdapter> {
  /**
   * Returns a fresh adapter on every call, so two injection points never share one instance.
   */
  @Override
  public ReloadingSpecialListAdapter get() {
    return newInstance();
  }

  /**
   * The factory has no fields, so the single holder instance is enough for every caller.
   */
  public static ReloadingSpecialListAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialListAdapter newInstance() {
    return new ReloadingSpecialListAdapter();
  }

  public static final class InstanceHolder {
    public static final ReloadingSpecialListAdapterFactory INSTANCE = new ReloadingSpecialListAdapterFactory();

    public static ReloadingSpecialListAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
