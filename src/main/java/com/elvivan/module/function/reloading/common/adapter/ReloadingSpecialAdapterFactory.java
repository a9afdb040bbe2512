/*
 * Gives Dagger a new ReloadingSpecialAdapter for each request. The adapter takes no constructor
 * arguments, so get simply forwards to newInstance.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingSpecialAdapterFactory implements Factory<ReloadingSpecialAdapter> {
  @Override
  public ReloadingSpecialAdapter get() {
    return newInstance();
  }

  /**
   * Returns the same InstanceHolder.INSTANCE each time, so repeated create calls never allocate
   * another factory.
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
