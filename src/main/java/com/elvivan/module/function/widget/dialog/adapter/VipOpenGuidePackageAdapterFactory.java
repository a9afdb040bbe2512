/*
 * Factory that supplies VIPOpenGuidePackageAdapter, which needs no dependencies. create always
 * hands out one shared factory, while each get builds a new adapter.
 */
package com.elvivan.module.function.widget.dialog.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipOpenGuidePackageAdapterFactory implements Factory<VIPOpenGuidePackageAdapter> {
  @Override
  public VIPOpenGuidePackageAdapter get() {
    return newInstance();
  }

  public static VipOpenGuidePackageAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VIPOpenGuidePackageAdapter newInstance() {
    return new VIPOpenGuidePackageAdapter();
  }

  /**
   * Holds the single factory instance, which is created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final VipOpenGuidePackageAdapterFactory INSTANCE = new VipOpenGuidePackageAdapterFactory();

    public static VipOpenGuidePackageAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
