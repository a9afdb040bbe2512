/*
 * Declares one inject method for ReloadingSearchActivity and is marked as an entry point of
 * InjectionComponent.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = ReloadingSearchActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface ReloadingSearchActivitySubcomponent {
  void inject(ReloadingSearchActivity arg0);
}
