/*
 * Declares the entry point that fills an EffectPictureVideoActivity;
 * Hilt_EffectPictureVideoActivity.inject casts the produced component to this interface and hands
 * the activity over.
 */
package com.elvivan.module.function.home.activity;

import origin.OriginatingElement;

import install.InstallIn;

import components.InjectionComponent;

import supply.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = EffectPictureVideoActivity.class
)
@InstallIn({InjectionComponent.class})
@GeneratedEntryPoint
public interface EffectPictureVideoActivityInjector {
  void injectEffectPictureVideoActivity(EffectPictureVideoActivity activity);
}
