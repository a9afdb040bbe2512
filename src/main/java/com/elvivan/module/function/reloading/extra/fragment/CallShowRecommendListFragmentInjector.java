/*
 * Entry point installed in the fragment component; Hilt_CallShowRecommendListFragment casts its
 * generated component to this type and calls injectFragment with itself.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import supply.GeneratedEntryPoint;

/**
 * A generated entry point for Dagger.
 */
@OriginatingElement(
    topLevelClass = CallShowRecommendListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallShowRecommendListFragmentInjector {
  void injectFragment(CallShowRecommendListFragment fragment);
}
