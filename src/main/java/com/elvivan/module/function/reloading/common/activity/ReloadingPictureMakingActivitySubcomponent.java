/*
 * A single-method interface that injects the dependencies of a ReloadingPictureMakingActivity,
 * registered as an entry point of InjectionComponent.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = ReloadingPictureMakingActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface ReloadingPictureMakingActivitySubcomponent {
  void inject(ReloadingPictureMakingActivity arg0);
}
