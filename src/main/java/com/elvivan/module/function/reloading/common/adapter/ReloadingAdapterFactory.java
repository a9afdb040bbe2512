/*
 * Provides ReloadingAdapter objects to Dagger. Each get call goes to newInstance, which constructs
 * a new adapter with no arguments, so no adapter is cached between calls. Only the factory itself
 * is shared, through the holder's static INSTANCE.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingAdapterFactory implements Factory<ReloadingAdapter> {
  @Override
  public ReloadingAdapter get() {
    return newInstance();
  }

  public static ReloadingAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingAdapter newInstance() {
    return new ReloadingAdapter();
  }

  public static final class InstanceHolder {
    public static final ReloadingAdapterFactory INSTANCE = new ReloadingAdapterFactory();

    public static ReloadingAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
