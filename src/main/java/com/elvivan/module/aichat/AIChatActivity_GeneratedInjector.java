/*
 * Entry point installed in InjectionComponent; Hilt_AIChatActivity.inject casts the produced
 * component to this type and calls its one method.
 */
package com.elvivan.module.aichat;

import origin.OriginatingElement;

import entrypoint.InstallIn;

import component.InjectionComponent;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = AIChatActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface AIChatActivity_GeneratedInjector {
  void injectAIChatActivity(AIChatActivity aIChatActivity);
}
