package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.yjPyHPHH_2;

@dagger.internal.P5yjywE_2
@j5EwHH0Pw_2
@dagger.internal.y0PPE0w5yH_2
public final class ReloadingRecommendAdapterFactory implements yjPyHPHH_2<ReloadingRecommendAdapter> {
  /**
   * Each call builds a new adapter and nothing is cached, so callers that want one shared adapter
   * must keep it themselves.
   */
  @Override
  public ReloadingRecommendAdapter get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static ReloadingRecommendAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingRecommendAdapter newInstance() {
    return new ReloadingRecommendAdapter();
  }

  public static final class InstanceHolder {
    public static final ReloadingRecommendAdapterFactory INSTANCE = new ReloadingRecommendAdapterFactory();

    public static ReloadingRecommendAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
