/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects an EffectFragment's members.
 */
package com.bralevex.action.effect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EffectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectFragmentInjector {
  void injectEffectFragment(EffectFragment _cutFragment);
}
