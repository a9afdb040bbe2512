/*
 * Declares one inject method for ReloadingSearchResultActivity and registers it as an entry point
 * of InjectionComponent.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = ReloadingSearchResultActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface ReloadingSearchResultActivitySubcomponent {
  void inject(ReloadingSearchResultActivity arg0);
}
