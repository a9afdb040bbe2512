/*
 * Builds ReloadingSpecialListAdapter objects for Dagger. newInstance calls the no-argument
 * constructor and get forwards to it, so two get calls yield two distinct adapters.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingSpecialListAdapterFactory implements Factory<ReloadingSpecialListAdapter> {
  @Override
  public ReloadingSpecialListAdapter get() {
    return newInstance();
  }

  public static ReloadingSpecialListAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialListAdapter newInstance() {
    return new ReloadingSpecialListAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Set during the holder's class initialization, which the JVM runs once, so create gets a
     * single factory without any explicit locking.
     */
    public static final ReloadingSpecialListAdapterFactory INSTANCE = new ReloadingSpecialListAdapterFactory();

    public static ReloadingSpecialListAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
