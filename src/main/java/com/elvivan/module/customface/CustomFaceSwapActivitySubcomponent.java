/*
 * Declares the one injection entry point for CustomFaceSwapActivity. It is installed in
 * InjectionComponent and linked back to the activity through OriginatingElement.
 */
package com.elvivan.module.customface;

import origin.OriginatingElement;

import component.InjectionComponent;

import install.InstallIn;

import app.supply.TypeTag;

@OriginatingElement(
    topLevelClass = CustomFaceSwapActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface CustomFaceSwapActivitySubcomponent {
  void inject(CustomFaceSwapActivity activity);
}
