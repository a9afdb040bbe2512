/*
 * Hilt entry point in the singleton component for injecting a MediaFragment. BaseHiltMvpFragment
 * casts its generated component to this type and calls injectMediaFragment.
 */
package com.elvivan.module.valvirio.meis.mcutsame.fragment;

import app.supply.GeneratedEntryPoint;

import codegen.OriginatingElement;

import components.SingletonComponent;

import install.InstallIn;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MediaFragment.class
)
public interface MediaFragmentInjector {
  void injectMediaFragment(MediaFragment fragment);
}
