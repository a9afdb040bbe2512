/*
 * Declares the entry point, installed in InjectionComponent, through which
 * Hilt_SubscribeManagerActivity.inject passes a SubscribeManagerActivity for member injection.
 */
package com.bralevex.action.mine.activity;

import origin.OriginatingElement;

import component.InjectionComponent;

import install.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = SubscribeManagerActivity.class
)
@TypeTag
@InstallIn(InjectionComponent.class)
public interface SubscribeManagerActivityInjector {
  void inject(SubscribeManagerActivity subscribeManagerActivity);
}
