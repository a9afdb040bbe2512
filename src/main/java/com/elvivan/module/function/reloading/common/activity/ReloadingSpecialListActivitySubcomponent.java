/*
 * Declares injectActivity, which Hilt_ReloadingSpecialListActivity.inject calls after casting its
 * activity component to this interface.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.ActivityComponent;

import entrypoint.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = ReloadingSpecialListActivity.class
)
@GeneratedEntryPoint(ActivityComponent.class)
@TypeTag
public interface ReloadingSpecialListActivitySubcomponent {
    void injectActivity(ReloadingSpecialListActivity activity);
}
