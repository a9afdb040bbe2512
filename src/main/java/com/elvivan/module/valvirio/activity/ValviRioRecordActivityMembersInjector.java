/*
 * Fills a ValviRioRecordActivity's presenter, record adapter and LocalDataRepository from three
 * providers that the constructor and create merely store. injectMembers resolves them in that
 * order, calling get() once each per injection: the presenter goes through
 * BasePreloadActivityMembersInjector, the preload base class's helper, and the other two are
 * assigned by this class's static setters, which write the activity's fields directly.
 */
package com.elvivan.module.valvirio.activity;

import com.elvivan.module.valvirio.adapter.ValviRioRecordAdapter;

import dagger.internal.InjectedFieldSignature;

import inject.Provider;

import mvp.injection.BasePreloadActivityMembersInjector;

import valvirio.presenter.ValviRioRecordPresenter;

import app.data.LocalDataRepository;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ValviRioRecordActivityMembersInjector implements
        inject.MembersInjector<ValviRioRecordActivity> {
    /**
     * Its value reaches the activity through the base-class helper rather than a setter in this
     * class.
     */
    public final Provider<ValviRioRecordPresenter> presenterProvider;

    public final Provider<ValviRioRecordAdapter> recordAdapterProvider;

    public final Provider<LocalDataRepository> roomDatabaseProvider;

    public ValviRioRecordActivityMembersInjector(
            Provider<ValviRioRecordPresenter> presenterProvider,
            Provider<ValviRioRecordAdapter> recordAdapterProvider,
            Provider<LocalDataRepository> roomDatabaseProvider) {
        this.presenterProvider = presenterProvider;
        this.recordAdapterProvider = recordAdapterProvider;
        this.roomDatabaseProvider = roomDatabaseProvider;
    }

    /**
     * Equivalent to the constructor, returning the injector as the MembersInjector interface.
     */
    public static inject.MembersInjector<ValviRioRecordActivity> create(
            Provider<ValviRioRecordPresenter> presenterProvider,
            Provider<ValviRioRecordAdapter> recordAdapterProvider,
            Provider<LocalDataRepository> roomDatabaseProvider) {
        return new ValviRioRecordActivityMembersInjector(presenterProvider, recordAdapterProvider,
                roomDatabaseProvider);
    }

    @Override
    public void injectMembers(ValviRioRecordActivity instance) {
        // Runs first; if this get() throws, neither the adapter nor the repository is assigned.
        BasePreloadActivityMembersInjector.injectMPresenter(instance,
                presenterProvider.get());
        injectRecordAdapter(instance, recordAdapterProvider.get());
        // The provider named roomDatabaseProvider supplies a LocalDataRepository, which lands in
        // mElviVanRoom.
        injectRoomDatabase(instance, roomDatabaseProvider.get());
    }

    /**
     * The signature string must name mValviRioRecordAdapter exactly, so renaming the field means
     * updating it here.
     */
    @InjectedFieldSignature("com.elvivan.module.valvirio.activity.ValviRioRecordActivity.mValviRioRecordAdapter")
    public static void injectRecordAdapter(ValviRioRecordActivity instance,
                                           ValviRioRecordAdapter recordAdapter) {
        // Plain field write with no null check, so a provider returning null leaves the field
        // null.
        instance.mValviRioRecordAdapter = recordAdapter;
    }

    /**
     * Tied to mElviVanRoom by name, so keep this string in step with that field.
     */
    @InjectedFieldSignature("com.elvivan.module.valvirio.activity.ValviRioRecordActivity.mElviVanRoom")
    public static void injectRoomDatabase(ValviRioRecordActivity instance,
                                          LocalDataRepository roomDatabase) {
        instance.mElviVanRoom = roomDatabase;
    }
}
