/*
 * Declares injectActivity, marked with @GeneratedEntryPoint for ActivityComponent, as the
 * injection method for SetWallPagerPayActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.ActivityComponent;

import entrypoint.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = SetWallPagerPayActivity.class
)
@GeneratedEntryPoint(ActivityComponent.class)
@TypeTag
public interface SetWallPagerPayActivitySubcomponent {
    void injectActivity(SetWallPagerPayActivity activity);
}
