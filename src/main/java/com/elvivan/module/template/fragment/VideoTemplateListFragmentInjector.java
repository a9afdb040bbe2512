/*
 * Entry point in the fragment component whose inject method fills the injected members of a
 * VideoTemplateListFragment.
 */
package com.elvivan.module.template.fragment;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoTemplateListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoTemplateListFragmentInjector {
  void inject(VideoTemplateListFragment fragment);
}
