/*
 * A single-method interface that fills a ReloadingPreviewActivity's dependencies, registered as an
 * entry point of InjectionComponent.
 */
package com.elvivan.module.function.reloading.common.activity;

import codegen.OriginatingElement;

import component.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = ReloadingPreviewActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface ReloadingPreviewActivitySubcomponent {
  void inject(ReloadingPreviewActivity arg0);
}
