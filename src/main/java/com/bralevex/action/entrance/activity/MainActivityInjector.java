/*
 * Declares the Hilt entry point, installed in the activity component, that the component uses to
 * inject MainActivity's members.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
  void injectMainActivity(MainActivity _cutActivity);
}
