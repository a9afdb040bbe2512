package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.yjPyHPHH_2;

@dagger.internal.P5yjywE_2
@j5EwHH0Pw_2
@dagger.internal.y0PPE0w5yH_2
public final class ReloadingSearchResultAdapterFactory implements yjPyHPHH_2<ReloadingSearchResultAdapter> {
  /**
   * Delegates to newInstance, so each request gets its own adapter and no reference is kept here.
   */
  @Override
  public ReloadingSearchResultAdapter get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object, which is harmless because it has no state.
   */
  public static ReloadingSearchResultAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSearchResultAdapter newInstance() {
    return new ReloadingSearchResultAdapter();
  }

  public static final class InstanceHolder {
    public static final ReloadingSearchResultAdapterFactory INSTANCE = new ReloadingSearchResultAdapterFactory();

    public static ReloadingSearchResultAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
