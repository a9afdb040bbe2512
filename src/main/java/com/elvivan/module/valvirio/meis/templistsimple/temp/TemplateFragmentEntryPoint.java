/*
 * Declares the injection method for TemplateFragment, installed in SingletonComponent;
 * BaseHiltFragment casts its component to this type.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

import components.SingletonComponent;

import codegen.OriginatingElement;

import app.supply.TypeTag;

import install.InstallIn;

@OriginatingElement(
        topLevelClass = TemplateFragment.class
)
@InstallIn(SingletonComponent.class)
@TypeTag
public interface TemplateFragmentEntryPoint {
    void inject(TemplateFragment fragment);
}
