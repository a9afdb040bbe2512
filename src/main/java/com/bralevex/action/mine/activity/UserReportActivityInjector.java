/*
 * Declares the entry point, installed in InjectionComponent, that Hilt_UserReportActivity casts
 * its component to when injecting a UserReportActivity.
 */
package com.bralevex.action.mine.activity;

import origin.OriginatingElement;

import component.InjectionComponent;

import install.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = UserReportActivity.class
)
@TypeTag
@InstallIn(InjectionComponent.class)
public interface UserReportActivityInjector {
  void inject(UserReportActivity userReportActivity);
}
