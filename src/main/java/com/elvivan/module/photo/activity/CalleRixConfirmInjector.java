package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import install.InstallIn;
import supply.GeneratedEntryPoint;

/** @noinspection all*/
@OriginatingElement(
    topLevelClass = CalleRixConfirmActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CalleRixConfirmInjector {
  /**
   * Hilt_CalleRixConfirmActivity casts its component to this type and calls this once per activity
   * instance.
   */
  void injectCalleRixConfirmActivity(CalleRixConfirmActivity calleRixConfirmActivity);
}
