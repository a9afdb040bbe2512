/*
 * Declares the one inject method that fills a CollectionVideoTemplateListFragment's members; the
 * annotations tie it to that fragment and install it into FragmentLevelComponent.
 */
package com.elvivan.module.template.fragment;

import codegen.OriginatingElement;

import components.FragmentLevelComponent;

import app.supply.TypeTag;

import install.ComponentTarget;

@OriginatingElement(
    topLevelClass = CollectionVideoTemplateListFragment.class
)
@ComponentTarget(FragmentLevelComponent.class)
@TypeTag
public interface CollectionVideoTemplateListFragmentSubcomponent {
  void inject(CollectionVideoTemplateListFragment fragment);

}
