/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * BindMobileLoginActivity has its injected members filled.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BindMobileLoginActivity.class)
@InstallIn(ActivityComponent.class)
public interface BindMobileLoginActivityInjector {
  void injectBindMobileLoginActivity(BindMobileLoginActivity activity);
}
