/*
 * Hilt_ReloadingVideoSaveSuccessActivity casts its produced component to this interface and passes
 * itself to inject, which fills its dependencies.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = ReloadingVideoSaveSuccessActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface ReloadingVideoSaveSuccessActivitySubcomponent {
  void inject(ReloadingVideoSaveSuccessActivity arg0);
}
