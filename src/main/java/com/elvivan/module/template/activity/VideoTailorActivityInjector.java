/*
 * Entry point on InjectionComponent that declares the one method through which the component
 * performs injection into a VideoTailorActivity.
 */
package com.elvivan.module.template.activity;

import codegen.OriginatingElement;
import di.InjectionComponent;
import entry.GeneratedEntryPoint;
import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = VideoTailorActivity.class
)
@GeneratedEntryPoint(
        InjectionComponent.class
)
@TypeTag
public interface VideoTailorActivityInjector {
    void injectVideoTailorActivity(VideoTailorActivity activity);
}
