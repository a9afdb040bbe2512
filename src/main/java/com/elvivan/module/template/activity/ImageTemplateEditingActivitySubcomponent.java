/*
 * Entry point that Hilt installs in the activity component, so an ImageTemplateEditingActivity can
 * be injected through injectImageTemplateEditingActivity.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = ImageTemplateEditingActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ImageTemplateEditingActivitySubcomponent {
    void injectImageTemplateEditingActivity(ImageTemplateEditingActivity imageTemplateEditingActivity);
}
