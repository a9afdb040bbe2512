/*
 * Hilt_SetCallShowPayActivity casts its produced component to this interface and calls inject with
 * itself.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = SetCallShowPayActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface SetCallShowPayActivitySubcomponent {
  void inject(SetCallShowPayActivity arg0);
}
