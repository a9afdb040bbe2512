/*
 * Declares the entry point that fills a ShareUserActivity; Hilt_ShareUserActivity.inject casts the
 * produced component to this type and calls it.
 */
package com.elvivan.module.function.home.activity;

import origin.OriginatingElement;

import install.InstallIn;

import components.InjectionComponent;

import supply.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShareUserActivity.class
)
@InstallIn({InjectionComponent.class})
@GeneratedEntryPoint
public interface ShareUserActivityInjector {
  void injectShareUserActivity(ShareUserActivity activity);
}
