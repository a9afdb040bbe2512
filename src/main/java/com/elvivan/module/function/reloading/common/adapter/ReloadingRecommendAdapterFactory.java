/*
 * Hands Dagger a fresh ReloadingRecommendAdapter on every get call by going to newInstance, which
 * needs no dependencies. create returns the single factory kept in InstanceHolder.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingRecommendAdapterFactory implements Factory<ReloadingRecommendAdapter> {
  @Override
  public ReloadingRecommendAdapter get() {
    return newInstance();
  }

  public static ReloadingRecommendAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingRecommendAdapter newInstance() {
    return new ReloadingRecommendAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized. The factory holds no state, so this one copy
     * serves every create call.
     */
    public static final ReloadingRecommendAdapterFactory INSTANCE = new ReloadingRecommendAdapterFactory();

    public static ReloadingRecommendAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
