/*
 * Declares an inject entry point for CallShowManageActivity, installed in InjectionComponent and
 * tied to that activity as its originating element.
 */
package com.elvivan.module.function.mine.activity;

import app.supply.TypeTag;

import di.component.InjectionComponent;

import di.install.InstallIn;

import di.origin.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallShowManageActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface CallShowManageActivityInjector {
  void inject(CallShowManageActivity activity);
}
