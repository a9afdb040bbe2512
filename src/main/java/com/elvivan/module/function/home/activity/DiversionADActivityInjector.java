/*
 * Declares the entry point through which the component fills a DiversionADActivity;
 * Hilt_DiversionADActivity.inject casts the produced component to this type and calls it.
 */
package com.elvivan.module.function.home.activity;

import origin.OriginatingElement;

import install.InstallIn;

import components.InjectionComponent;

import supply.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DiversionADActivity.class
)
@InstallIn({InjectionComponent.class})
@GeneratedEntryPoint
public interface DiversionADActivityInjector {
  void injectDiversionADActivity(DiversionADActivity activity);
}
