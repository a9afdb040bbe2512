package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import install.InstallIn;
import supply.GeneratedEntryPoint;

/** @noinspection all*/
@OriginatingElement(
    topLevelClass = CalleRixAllStylesActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CalleRixAllStylesActivitySubcomponent {
  /** Hilt_CalleRixAllStylesActivity casts its component to this type and calls this once per activity instance. */
  void inject(CalleRixAllStylesActivity activity);
}
