/*
 * Declares the one injection entry point for CustomFaceSwapPreviewActivity. It is installed in
 * InjectionComponent and linked back to that activity through OriginatingElement.
 */
package com.elvivan.module.customface.activity;

import origin.OriginatingElement;

import component.InjectionComponent;

import install.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = CustomFaceSwapPreviewActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface CustomFaceSwapPreviewActivitySubcomponent {
  void inject(CustomFaceSwapPreviewActivity activity);
}
