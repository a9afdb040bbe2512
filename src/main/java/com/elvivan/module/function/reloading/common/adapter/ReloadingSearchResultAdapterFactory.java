/*
 * Produces ReloadingSearchResultAdapter objects for Dagger with no injected dependencies. get and
 * newInstance each return a new adapter, and create returns one shared, stateless factory.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingSearchResultAdapterFactory implements Factory<ReloadingSearchResultAdapter> {
  @Override
  public ReloadingSearchResultAdapter get() {
    return newInstance();
  }

  public static ReloadingSearchResultAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so callers can build an adapter without holding a factory object. Each call allocates
   * a new adapter rather than reusing one.
   */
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
