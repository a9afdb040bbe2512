/*
 * Declares the entry point that fills an EffectPictureMakeSuccessActivity;
 * Hilt_EffectPictureMakeSuccessActivity.inject casts the produced component to this interface and
 * passes the activity to it.
 */
package com.elvivan.module.function.home.activity;

import origin.OriginatingElement;

import install.InstallIn;

import components.InjectionComponent;

import supply.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = EffectPictureMakeSuccessActivity.class
)
@InstallIn({InjectionComponent.class})
@GeneratedEntryPoint
public interface EffectPictureMakeSuccessActivityInjector {
  void injectEffectPictureMakeSuccessActivity(EffectPictureMakeSuccessActivity activity);
}
