package com.elvivan.module.valvirio.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import di.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = ValviRioRecordActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface ValviRioRecordActivityEntryPoint {
    /**
     * Hilt_ValviRioRecordActivity casts its component to this and calls it once per activity.
     */
    void inject(ValviRioRecordActivity valviRioRecordActivity);
}
