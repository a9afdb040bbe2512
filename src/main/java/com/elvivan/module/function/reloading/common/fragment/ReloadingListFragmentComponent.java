/*
 * Entry point installed in the singleton component. Its inject method fills
 * ReloadingListFragment's members, and Hilt_ReloadingListFragment casts to this type to call it.
 */
package com.elvivan.module.function.reloading.common.fragment;

import codegen.OriginatingElement;
import components.SingletonComponent;
import hiltsupport.GeneratedEntryPoint;
import install.InstallIn;

@OriginatingElement(
        topLevelClass = ReloadingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public abstract interface ReloadingListFragmentComponent {
  public abstract void inject(ReloadingListFragment reloadingListFragment);
}
