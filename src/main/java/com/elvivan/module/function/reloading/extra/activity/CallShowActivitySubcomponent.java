/*
 * Declares the entry point, installed in the activity-level component, through which a
 * CallShowActivity gets its fields injected.
 */
package com.elvivan.module.function.reloading.extra.activity;

import codegen.TopLevelOrigin;

import components.ActivityLevelComponent;

import install.InstallScope;

import supply.EntryPointMarker;

@TopLevelOrigin(topLevelClass = CallShowActivity.class)
@InstallScope(ActivityLevelComponent.class)
@EntryPointMarker
public interface CallShowActivitySubcomponent {
    void inject(CallShowActivity unsafeCaller);
}
