/*
 * Declares the inject method that Hilt_VideoPreviewActivity invokes, after casting its generated
 * component, to inject a VideoPreviewActivity once.
 */
package com.elvivan.module.valvirio.activity;

import codegen.OriginatingElement;

import components.InjectionComponent;

import di.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = VideoPreviewActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface VideoPreviewActivityEntryPoint {
    void inject(VideoPreviewActivity videoPreviewActivity);
}
