/*
 * Hilt entry point in the activity component that receives a MusicZoneActivity for injection.
 */
package com.elvivan.module.alritia.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injector entry point for {@link MusicZoneActivity}.
 */
@OriginatingElement(
    topLevelClass = MusicZoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MusicZoneCallback {
  /**
   * Called with the activity whose dependencies are to be supplied.
   */
  void onMusicZoneEvent(MusicZoneActivity musicZoneActivity);
}
