/*
 * Entry point installed in the singleton component; Hilt_HairColorSelectorFragment casts its
 * generated component to this interface and calls inject to fill the fragment's fields.
 */
package com.elvivan.module.norvivio.fragment;

import codegen.OriginatingElement;

import components.SingletonComponent;

import install.InstallIn;

import supply.GeneratedEntryPoint;

/**
 * This component inject dependencies to {@link HairColorSelectorFragment}
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HairColorSelectorFragment.class
)
public interface HairColorSelectorFragmentSubcomponent {
  void inject(HairColorSelectorFragment fragment);
}
