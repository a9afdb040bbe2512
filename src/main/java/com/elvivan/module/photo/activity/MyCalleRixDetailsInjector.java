/*
 * Entry point installed in the activity component; an activity casts its component to this type
 * and calls the method to inject MyCalleRixDetailsActivity.
 */
package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import install.InstallIn;
import supply.GeneratedEntryPoint;

/** @noinspection all*/
@OriginatingElement(
    topLevelClass = MyCalleRixDetailsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MyCalleRixDetailsInjector {
  void injectMyCalleRixDetailsActivity(MyCalleRixDetailsActivity myCalleRixDetailsActivity);
}
