package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.yjPyHPHH_2;

@dagger.internal.P5yjywE_2
@j5EwHH0Pw_2
@dagger.internal.y0PPE0w5yH_2
public final class HotSearchAdapterFactory implements yjPyHPHH_2<HotSearchAdapter> {
  /**
   * Never returns a cached adapter; every get() constructs a new one.
   */
  @Override
  public HotSearchAdapter get() {
    return newInstance();
  }

  public static HotSearchAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HotSearchAdapter newInstance() {
    return new HotSearchAdapter();
  }

  /**
   * Java initializes this holder only on first use and creates the single factory at that point.
   */
  public static final class InstanceHolder {
    public static final HotSearchAdapterFactory INSTANCE = new HotSearchAdapterFactory();

    public static HotSearchAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
