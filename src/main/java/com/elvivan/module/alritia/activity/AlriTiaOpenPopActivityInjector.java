package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import install.InstallIn;

import supply.GeneratedEntryPoint;

/** Generated class from Hilt. */
@OriginatingElement( topLevelClass = AlriTiaOpenPopActivity.class )
@GeneratedEntryPoint
@InstallIn(InjectionComponent.class)
public interface AlriTiaOpenPopActivityInjector {

  /**
   * Called once from Hilt_AlriTiaOpenPopActivity.inject to fill this activity's injected
   * members.
   */
  void injectAlriTiaOpenPopActivity(AlriTiaOpenPopActivity activity);
}
