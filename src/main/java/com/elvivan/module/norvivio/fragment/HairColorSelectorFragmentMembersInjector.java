/*
 * Performs field injection for HairColorSelectorFragment from two providers. injectMembers first
 * sets the presenter through PresenterInjector, then stores an adapter in the fragment's
 * mHairColorSelectorAdapter field. Each injectMembers call asks both providers again through
 * get().
 */
package com.elvivan.module.norvivio.fragment;

import com.elvivan.module.norvivio.adapter.HairColorSelectorAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import base.PresenterInjector;

import jallaTra.HairStylePresenter;

import provider.Provider;

import injector.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HairColorSelectorFragmentMembersInjector implements MembersInjector<HairColorSelectorFragment> {
  public final Provider<HairStylePresenter> presenterProvider;

  public final Provider<HairColorSelectorAdapter> adapterProvider;

  public HairColorSelectorFragmentMembersInjector(Provider<HairStylePresenter> presenterProvider,
      Provider<HairColorSelectorAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HairColorSelectorFragment> create(
      Provider<HairStylePresenter> presenterProvider,
      Provider<HairColorSelectorAdapter> adapterProvider) {
    return new HairColorSelectorFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HairColorSelectorFragment instance) {
    // The presenter is set before the adapter, and each comes from its own get() call; whether the
    // fragment receives a shared object or a fresh one depends on how each provider was built.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMHairColorSelectorAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.norvivio.fragment.HairColorSelectorFragment.mHairColorSelectorAdapter")
  public static void injectMHairColorSelectorAdapter(HairColorSelectorFragment instance,
      HairColorSelectorAdapter hairColorSelectorAdapter) {
    // This is a direct assignment, so the field must be visible from this package.
    instance.mHairColorSelectorAdapter = hairColorSelectorAdapter;
  }
}
