/*
 * Supplies HotSearchAdapter objects to Dagger through a stateless factory. Both get and
 * newInstance build a fresh adapter with the no-argument constructor. create always hands back the
 * one shared factory kept in the nested holder class.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@dagger.internal.ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class HotSearchAdapterFactory implements Factory<HotSearchAdapter> {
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

  public static final class InstanceHolder {
    public static final HotSearchAdapterFactory INSTANCE = new HotSearchAdapterFactory();

    public static HotSearchAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
