/*
 * An interface with one inject method for ReloadingSpecialDetailsActivity, marked as an entry
 * point of InjectionComponent.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = ReloadingSpecialDetailsActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface ReloadingSpecialDetailsActivitySubcomponent {
  void inject(ReloadingSpecialDetailsActivity arg0);
}
