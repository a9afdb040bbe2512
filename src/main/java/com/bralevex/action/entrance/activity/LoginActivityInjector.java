/*
 * Declares the Hilt entry point, installed in the activity component, through which the component
 * injects a LoginActivity's members.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity _cutActivity);
}
