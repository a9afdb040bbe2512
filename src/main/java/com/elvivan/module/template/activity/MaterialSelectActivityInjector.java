/*
 * Entry point on InjectionComponent. Hilt_MaterialSelectActivity.inject() casts the activity
 * component to this type and calls its single method to inject the activity.
 */
package com.elvivan.module.template.activity;

import codegen.OriginatingElement;
import di.InjectionComponent;
import entry.GeneratedEntryPoint;
import app.supply.TypeTag;

@OriginatingElement(
        topLevelClass = MaterialSelectActivity.class
)
@GeneratedEntryPoint(
        InjectionComponent.class
)
@TypeTag
public interface MaterialSelectActivityInjector {
    void injectMaterialSelectActivity(MaterialSelectActivity activity);
}
