/*
 * Declares the one entry point that Hilt_CreateOrderActivity.inject calls, after casting its
 * component, to fill a CreateOrderActivity's injected members.
 */
package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import install.InstallIn;

import supply.GeneratedEntryPoint;

/** Generated class from Hilt. */
@OriginatingElement( topLevelClass = CreateOrderActivity.class )
@GeneratedEntryPoint
@InstallIn(InjectionComponent.class)
public interface CreateOrderActivityInjector {

  void injectCreateOrderActivity(CreateOrderActivity activity);
}
