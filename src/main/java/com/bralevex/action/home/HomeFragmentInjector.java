/*
 * Declares the single method through which FragmentLevelComponent injects a HomeFragment, tied to
 * that class by OriginatingElement.
 */
package com.bralevex.action.home;

import codegen.OriginatingElement;

import components.FragmentLevelComponent;

import install.InstallTarget;

import app.supply.TypeTag;

@InstallTarget(FragmentLevelComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@TypeTag
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
