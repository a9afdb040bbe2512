/*
 * Declares the inject method that Hilt_AIDMActivity calls, after casting its generated component,
 * to inject an AIDMActivity.
 */
package com.elvivan.module.valvirio;

import codegen.OriginatingElement;

import components.InjectionComponent;

import di.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = AIDMActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface AIDMActivityEntryPoint {
    void inject(AIDMActivity aidmActivity);
}
