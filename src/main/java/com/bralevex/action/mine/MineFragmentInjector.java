/*
 * Declares the entry point, installed in SingletonComponent, that Hilt_MineFragment.inject casts
 * its component to before injecting a MineFragment.
 */
package com.bralevex.action.mine;

import origin.OriginatingElement;

import component.SingletonComponent;

import install.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@TypeTag
@InstallIn(SingletonComponent.class)
public interface MineFragmentInjector {
  void inject(MineFragment mineFragment);
}
