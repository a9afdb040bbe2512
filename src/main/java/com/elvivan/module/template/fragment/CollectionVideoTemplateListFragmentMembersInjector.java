/*
 * Copies a presenter and an adapter from two providers into a CollectionVideoTemplateListFragment.
 * injectMembers pulls one value from each provider per call, presenter first, and hands each value
 * to a setter.
 */
package com.elvivan.module.template.fragment;

import base.PresenterInjector;

import com.elvivan.module.template.adapter.MyCollectionVideoTemplateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import template.presenter.CollectionVideoTemplateListPresenter;

import inject.Provider;

import injector.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CollectionVideoTemplateListFragmentMembersInjector implements MembersInjector<CollectionVideoTemplateListFragment> {
  /**
   * Read once for each injectMembers call; the value goes through PresenterInjector rather than a
   * field setter in this class.
   */
  public final Provider<CollectionVideoTemplateListPresenter> dependencyProvider;

  public final Provider<MyCollectionVideoTemplateAdapter> adapterProvider;

  public CollectionVideoTemplateListFragmentMembersInjector(
      Provider<CollectionVideoTemplateListPresenter> dependencyProvider,
      Provider<MyCollectionVideoTemplateAdapter> adapterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<CollectionVideoTemplateListFragment> create(
      Provider<CollectionVideoTemplateListPresenter> dependencyProvider,
      Provider<MyCollectionVideoTemplateAdapter> adapterProvider) {
    return new CollectionVideoTemplateListFragmentMembersInjector(dependencyProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CollectionVideoTemplateListFragment instance) {
    // Each call invokes get() on both providers, so whether a fragment receives fresh or shared
    // instances depends on how those providers are bound.
    PresenterInjector.injectPresenter(instance, dependencyProvider.get());
    injectMMyCollectionVideoTemplateAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be reachable from this package; the
   * annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.elvivan.module.template.fragment.CollectionVideoTemplateListFragment.mMyCollectionVideoTemplateAdapter")
  public static void injectMMyCollectionVideoTemplateAdapter(
      CollectionVideoTemplateListFragment instance, MyCollectionVideoTemplateAdapter mMyCollectionVideoTemplateAdapter) {
    instance.mMyCollectionVideoTemplateAdapter = mMyCollectionVideoTemplateAdapter;
  }
}
