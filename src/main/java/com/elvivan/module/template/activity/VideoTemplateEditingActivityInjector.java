/*
 * Entry point on InjectionComponent. Hilt_VideoTemplateEditingActivity.inject() casts the activity
 * component to this type and calls its single method to inject the activity.
 */
package com.elvivan.module.template.activity;

import codegen.OriginatingElement;
import di.InjectionComponent;
import entry.GeneratedEntryPoint;
import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = VideoTemplateEditingActivity.class
)
@GeneratedEntryPoint(
        InjectionComponent.class
)
@TypeTag
public interface VideoTemplateEditingActivityInjector {
    void injectVideoTemplateEditingActivity(VideoTemplateEditingActivity activity);
}
