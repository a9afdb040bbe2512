/*
 * Declares the entry point that fills an UnlockAllWallPagerPayActivity;
 * Hilt_UnlockAllWallPagerPayActivity.inject casts the produced component to this interface and
 * calls it.
 */
package com.elvivan.module.function.home.activity;

import origin.OriginatingElement;

import install.InstallIn;

import components.InjectionComponent;

import supply.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UnlockAllWallPagerPayActivity.class
)
@InstallIn({InjectionComponent.class})
@GeneratedEntryPoint
public interface UnlockAllWallPagerPayActivityInjector {
  void injectUnlockAllWallPagerPayActivity(UnlockAllWallPagerPayActivity activity);
}
