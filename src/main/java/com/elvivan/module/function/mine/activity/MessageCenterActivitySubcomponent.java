package com.elvivan.module.function.mine.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import entry.GeneratedEntryPoint;

import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = MessageCenterActivity.class
)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface MessageCenterActivitySubcomponent {
    void injectMessageCenterActivity(MessageCenterActivity activity);
}
