/*
 * Declares an inject entry point for MemberUpgradeActivity, installed in InjectionComponent and
 * tied to that activity as its originating element.
 */
package com.elvivan.module.function.mine.activity;

import app.supply.TypeTag;

import di.component.InjectionComponent;

import di.install.InstallIn;

import di.origin.OriginatingElement;

@OriginatingElement(
    topLevelClass = MemberUpgradeActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface MemberUpgradeActivityInjector {
  void inject(MemberUpgradeActivity activity);
}
