package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import install.InstallIn;

import supply.GeneratedEntryPoint;

/** Generated class from Hilt. */
@OriginatingElement( topLevelClass = AlriTiaSubscribeActivity.class )
@GeneratedEntryPoint
@InstallIn(InjectionComponent.class)
public interface AlriTiaSubscribeActivityInjector {

  /**
   * Called once from Hilt_AlriTiaSubscribeActivity.inject to fill this activity's injected
   * members.
   */
  void injectAlriTiaSubscribeActivity(AlriTiaSubscribeActivity activity);
}
