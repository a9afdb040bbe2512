/*
 * Performs field injection for HairStyleSelectorListFragment from two providers. injectMembers
 * first sets the list presenter through PresenterInjector, then stores an adapter in the
 * fragment's mHairStyleSelectorAdapter field. Each injectMembers call asks both providers again
 * through get().
 */
package com.elvivan.module.norvivio.fragment;

import com.elvivan.module.norvivio.adapter.HairStyleSelectorAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import base.PresenterInjector;

import jallaTra.HairStyleSelectorListPresenter;

import provider.Provider;

import injector.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HairStyleSelectorListFragmentMembersInjector implements MembersInjector<HairStyleSelectorListFragment> {
  public final Provider<HairStyleSelectorListPresenter> presenterProvider;

  public final Provider<HairStyleSelectorAdapter> adapterProvider;

  public HairStyleSelectorListFragmentMembersInjector(
      Provider<HairStyleSelectorListPresenter> presenterProvider,
      Provider<HairStyleSelectorAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HairStyleSelectorListFragment> create(
      Provider<HairStyleSelectorListPresenter> presenterProvider,
      Provider<HairStyleSelectorAdapter> adapterProvider) {
    return new HairStyleSelectorListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HairStyleSelectorListFragment instance) {
    // The presenter is set before the adapter, and each comes from its own get() call; whether the
    // fragment receives a shared object or a fresh one depends on how each provider was built.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMHairStyleSelectorAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment.mHairStyleSelectorAdapter")
  public static void injectMHairStyleSelectorAdapter(HairStyleSelectorListFragment instance,
      HairStyleSelectorAdapter hairStyleSelectorAdapter) {
    // This is a direct assignment, so the field must be visible from this package.
    instance.mHairStyleSelectorAdapter = hairStyleSelectorAdapter;
  }
}
