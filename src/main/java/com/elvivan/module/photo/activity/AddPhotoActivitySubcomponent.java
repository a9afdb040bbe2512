package com.elvivan.module.photo.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import install.InstallIn;
import supply.GeneratedEntryPoint;

/** @noinspection all*/
@OriginatingElement(
    topLevelClass = AddPhotoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AddPhotoActivitySubcomponent {
  /** Hilt_AddPhotoActivity casts its component to this type and calls this once per activity instance. */
  void inject(AddPhotoActivity activity);
}
