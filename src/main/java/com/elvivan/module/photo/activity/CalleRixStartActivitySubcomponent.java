package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import install.InstallIn;
import supply.GeneratedEntryPoint;

/** @noinspection all*/
@OriginatingElement(
    topLevelClass = CalleRixStartActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CalleRixStartActivitySubcomponent {
  /** Hilt_CalleRixStartActivity casts its component to this type and calls this once per activity instance. */
  void inject(CalleRixStartActivity activity);
}
