package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = RemakeCallShowActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface RemakeCallShowActivitySubcomponent {
    void injectRemakeCallShowActivity(RemakeCallShowActivity activity);
}
