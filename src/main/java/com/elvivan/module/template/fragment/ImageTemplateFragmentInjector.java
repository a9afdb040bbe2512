/*
 * Entry point installed in the fragment component; its inject method fills an
 * ImageTemplateFragment's injected members.
 */
package com.elvivan.module.template.fragment;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImageTemplateFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageTemplateFragmentInjector {
  void inject(ImageTemplateFragment fragment);
}
