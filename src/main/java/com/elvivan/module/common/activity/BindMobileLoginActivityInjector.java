package com.elvivan.module.common.activity;

import codegen.OriginatingElement;
import components.ActivityComponent;
import hilt.InstallIn;
import internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BindMobileLoginActivity.class)
@InstallIn(ActivityComponent.class)
public interface BindMobileLoginActivityInjector {
  /**
   * Called at most once per activity instance, from
   * Hilt_BindMobileLoginActivity.injectIfNecessary.
   */
  void injectBindMobileLoginActivity(BindMobileLoginActivity activity);
}
