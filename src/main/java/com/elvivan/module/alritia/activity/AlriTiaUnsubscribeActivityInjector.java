package com.elvivan.module.alritia.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import install.InstallIn;

import supply.GeneratedEntryPoint;

/** Generated class from Hilt. */
@OriginatingElement( topLevelClass = AlriTiaUnsubscribeActivity.class )
@GeneratedEntryPoint
@InstallIn(InjectionComponent.class)
public interface AlriTiaUnsubscribeActivityInjector {

  /**
   * Called once from Hilt_AlriTiaUnsubscribeActivity.inject to fill this activity's injected
   * members.
   */
  void injectAlriTiaUnsubscribeActivity(AlriTiaUnsubscribeActivity activity);
}
