/*
 * Names the inject call that Hilt_TemplateFatherFragment reaches by casting its component.
 * FragmentCImpl implements it by assigning a new CategoryPresenter to mPresenter.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import app.supply.TypeTag;
import codegen.OriginatingElement;
import components.SingletonComponent;
import install.InstallIn;

/** Injection entry of TemplateFatherFragment in the fragment component (named by the app's aggregated deps). */
@OriginatingElement(
    topLevelClass = TemplateFatherFragment.class
)
@InstallIn(SingletonComponent.class)
@TypeTag
public interface TemplateFatherFragment_GeneratedInjector {
  void injectTemplateFatherFragment(TemplateFatherFragment templateFatherFragment);
}
