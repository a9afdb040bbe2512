/*
 * For each activity instance, fetches one value from each provider and stores it. The presenter
 * goes through the base activity's injector helper, then the adapter goes straight into the
 * activity's mNorviVioStartAdapter field. create and the constructor only keep the two providers;
 * nothing is fetched until injectMembers runs.
 */
package com.elvivan.module.norvivio;

import com.elvivan.module.norvivio.adapter.NorviVioStartAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mvp.injection.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

import jallaTra.NorviVioStartPresenter;

/**
 * Fills the injected fields of NorviVioStartActivity from its providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class NorviVioStartActivity_MembersInjector implements MembersInjector<NorviVioStartActivity> {
  public final Provider<NorviVioStartPresenter> presenterProvider;

  public final Provider<NorviVioStartAdapter> adapterProvider;

  public NorviVioStartActivity_MembersInjector(Provider<NorviVioStartPresenter> presenterProvider,
      Provider<NorviVioStartAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NorviVioStartActivity> create(
      Provider<NorviVioStartPresenter> presenterProvider,
      Provider<NorviVioStartAdapter> adapterProvider) {
    return new NorviVioStartActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NorviVioStartActivity instance) {
    // Each injection calls get on the providers anew, so whether two activities share a presenter
    // or adapter depends on the providers' scope.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectNorviVioStartAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.norvivio.NorviVioStartActivity.mNorviVioStartAdapter")
  public static void injectNorviVioStartAdapter(NorviVioStartActivity instance,
      NorviVioStartAdapter mNorviVioStartAdapter) {
    // Writes the field directly, so mNorviVioStartAdapter must stay accessible from this package.
    instance.mNorviVioStartAdapter = mNorviVioStartAdapter;
  }
}
