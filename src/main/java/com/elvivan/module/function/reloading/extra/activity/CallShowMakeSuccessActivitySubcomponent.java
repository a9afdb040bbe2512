/*
 * Declares the entry point, installed in the activity-level component, through which a
 * CallShowMakeSuccessActivity gets its fields injected.
 */
package com.elvivan.module.function.reloading.extra.activity;

import codegen.TopLevelOrigin;

import components.ActivityLevelComponent;

import install.InstallScope;

import supply.EntryPointMarker;

@TopLevelOrigin(topLevelClass = CallShowMakeSuccessActivity.class)
@InstallScope(ActivityLevelComponent.class)
@EntryPointMarker
public interface CallShowMakeSuccessActivitySubcomponent {
    void inject(CallShowMakeSuccessActivity unsafeCaller);
}
