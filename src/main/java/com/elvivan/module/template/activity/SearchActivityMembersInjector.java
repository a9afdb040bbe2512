/*
 * Injects a SearchActivity's members from two stored providers. The presenter is set through the
 * shared BaseMvpActivity injector, then the search adapter is written directly into the activity's
 * mSearchAdapter field.
 */
package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.SearchAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import mvp.injection.BaseMvpActivityMembersInjector;

import template.presenter.SearchPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the presenter and the search adapter into {@link SearchActivity}.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    public final Provider<SearchPresenter> presenterProvider;

    public final Provider<SearchAdapter> searchAdapterProvider;

    public SearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider,
                                         Provider<SearchAdapter> searchAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.searchAdapterProvider = searchAdapterProvider;
    }

    /**
     * Factory form of the constructor, which leaves both providers unresolved until injectMembers
     * runs.
     */
    public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider,
                                                     Provider<SearchAdapter> searchAdapterProvider) {
        return new SearchActivityMembersInjector(presenterProvider, searchAdapterProvider);
    }

    /**
     * Each call fetches from both providers again, presenter first, so injecting the same activity
     * twice replaces both fields with what the providers return at that time.
     */
    @Override
    public void injectMembers(SearchActivity instance) {
        BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectSearchAdapter(instance, searchAdapterProvider.get());
    }

    /**
     * Plain field write with no checks, and the annotation names the field it targets.
     */
    @InjectedFieldSignature("com.elvivan.module.template.activity.SearchActivity.mSearchAdapter")
    public static void injectSearchAdapter(SearchActivity instance, SearchAdapter searchAdapter) {
        instance.mSearchAdapter = searchAdapter;
    }
}
