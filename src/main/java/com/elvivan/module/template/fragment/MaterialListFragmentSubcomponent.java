/*
 * Declares the one inject method for MaterialListFragment; the annotations name that fragment as
 * its origin and target FragmentLevelComponent.
 */
package com.elvivan.module.template.fragment;

import codegen.OriginatingElement;

import components.FragmentLevelComponent;

import app.supply.TypeTag;

import install.ComponentTarget;

@OriginatingElement(
    topLevelClass = MaterialListFragment.class
)
@ComponentTarget(FragmentLevelComponent.class)
@TypeTag
public interface MaterialListFragmentSubcomponent {
  void inject(MaterialListFragment fragment);

}
