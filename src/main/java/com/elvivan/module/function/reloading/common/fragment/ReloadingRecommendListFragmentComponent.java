/*
 * Entry point installed in the singleton component. Its inject method fills
 * ReloadingRecommendListFragment's members and is reached when Hilt_ReloadingRecommendListFragment
 * casts its component to this type.
 */
package com.elvivan.module.function.reloading.common.fragment;

import codegen.OriginatingElement;
import components.SingletonComponent;
import hiltsupport.GeneratedEntryPoint;
import install.InstallIn;

@OriginatingElement(
        topLevelClass = ReloadingRecommendListFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public abstract interface ReloadingRecommendListFragmentComponent {
  public abstract void inject(ReloadingRecommendListFragment reloadingRecommendListFragment);
}
