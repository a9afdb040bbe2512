package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.SearchAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

import mvp.injection.BaseMvpActivityMembersInjector;

import template.presenter.SearchPresenter;

import wjyywjE.H0yHP_2;

import y0jEH0.EjP0jH0yj_2;

/**
 * Injects the presenter and the search adapter into {@link SearchActivity}.
 */
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class SearchActivityMembersInjector implements EjP0jH0yj_2<SearchActivity> {
    public final H0yHP_2<SearchPresenter> presenterProvider;

    public final H0yHP_2<SearchAdapter> searchAdapterProvider;

    /**
     * Providers are held as given; each is resolved only when injection runs.
     */
    public SearchActivityMembersInjector(H0yHP_2<SearchPresenter> presenterProvider,
                                         H0yHP_2<SearchAdapter> searchAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.searchAdapterProvider = searchAdapterProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static EjP0jH0yj_2<SearchActivity> create(H0yHP_2<SearchPresenter> presenterProvider,
                                                     H0yHP_2<SearchAdapter> searchAdapterProvider) {
        return new SearchActivityMembersInjector(presenterProvider, searchAdapterProvider);
    }

    @Override
    public void PwyE0Hw0H0(SearchActivity instance) {
        // The base presenter field is set before the search adapter.
        BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectSearchAdapter(instance, searchAdapterProvider.get());
    }

    /**
     * Static setter usable without an injector instance; it overwrites any value already in the
     * field.
     */
    @InjectedFieldSignature("com.elvivan.module.template.activity.SearchActivity.mSearchAdapter")
    public static void injectSearchAdapter(SearchActivity instance, SearchAdapter searchAdapter) {
        instance.mSearchAdapter = searchAdapter;
    }
}
