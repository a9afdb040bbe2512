/*
 * Declares the one inject method for ImageTemplateListFragment; the annotations name that fragment
 * as its origin and target FragmentLevelComponent.
 */
package com.elvivan.module.template.fragment;

import codegen.OriginatingElement;

import components.FragmentLevelComponent;

import app.supply.TypeTag;

import install.ComponentTarget;

@OriginatingElement(
    topLevelClass = ImageTemplateListFragment.class
)
@ComponentTarget(FragmentLevelComponent.class)
@TypeTag
public interface ImageTemplateListFragmentSubcomponent {
  void inject(ImageTemplateListFragment fragment);

}
