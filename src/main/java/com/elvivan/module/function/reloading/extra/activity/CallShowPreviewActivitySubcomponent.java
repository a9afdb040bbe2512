/*
 * Declares the entry point, installed in the activity-level component, through which a
 * CallShowPreviewActivity gets its fields injected.
 */
package com.elvivan.module.function.reloading.extra.activity;

import codegen.TopLevelOrigin;

import components.ActivityLevelComponent;

import install.InstallScope;

import supply.EntryPointMarker;

@TopLevelOrigin(topLevelClass = CallShowPreviewActivity.class)
@InstallScope(ActivityLevelComponent.class)
@EntryPointMarker
public interface CallShowPreviewActivitySubcomponent {
    void inject(CallShowPreviewActivity unsafeCaller);
}
