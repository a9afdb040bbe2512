/*
 * Declares the single injection entry point for ChangeFaceFragment, installed into
 * FragmentLevelComponent so that component can inject that fragment.
 */
package com.bralevex.action.face;

import components.FragmentLevelComponent;

import install.InstallTarget;

import codegen.OriginatingElement;

import app.supply.TypeTag;

@InstallTarget(FragmentLevelComponent.class)
@OriginatingElement(topLevelClass = ChangeFaceFragment.class)
@TypeTag
public interface ChangeFaceFragmentInjector {
    void injectChangeFaceFragment(ChangeFaceFragment fragment);
}
