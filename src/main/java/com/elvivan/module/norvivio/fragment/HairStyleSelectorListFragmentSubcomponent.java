/*
 * Entry point installed in the singleton component; Hilt_HairStyleSelectorListFragment casts its
 * generated component to this interface and calls inject to fill the list fragment's fields.
 */
package com.elvivan.module.norvivio.fragment;

import codegen.OriginatingElement;

import components.SingletonComponent;

import install.InstallIn;

import supply.GeneratedEntryPoint;

/**
 * This component inject dependencies to {@link HairStyleSelectorListFragment}
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HairStyleSelectorListFragment.class
)
public interface HairStyleSelectorListFragmentSubcomponent {
  void inject(HairStyleSelectorListFragment fragment);
}
