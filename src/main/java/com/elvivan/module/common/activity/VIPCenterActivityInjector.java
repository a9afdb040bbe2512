/*
 * Declares the Hilt entry point in the activity component that injects a VIPCenterActivity's
 * members.
 */
package com.elvivan.module.common.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import hilt.InstallIn;
import internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = VIPCenterActivity.class)
@InstallIn(ActivityComponent.class)
public interface VIPCenterActivityInjector {
  void injectVIPCenterActivity(VIPCenterActivity activity);
}
