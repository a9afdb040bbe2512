/*
 * Fills an AIDMActivity's presenter and its two adapters from three providers. The constructor and
 * create only store the providers; nothing is resolved until injectMembers, which calls get() on
 * each one once per injection and hands the result to a setter. The presenter setter lives in
 * BaseMvpActivityMembersInjector, while the adapter setters here assign the activity's fields
 * directly, their InjectedFieldSignature strings naming those fields.
 */
package com.elvivan.module.valvirio;

import com.elvivan.module.valvirio.adapter.AIDMHotArtAdapter;
import com.elvivan.module.valvirio.adapter.AidmModuleAdapter;

import dagger.internal.InjectedFieldSignature;

import inject.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

import valvirio.presenter.AIDMPresenter;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AIDMActivityMembersInjector implements inject.MembersInjector<AIDMActivity> {
    /**
     * Resolved first in injectMembers, so the presenter is in place before either adapter is set.
     */
    public final Provider<AIDMPresenter> presenterProvider;

    public final Provider<AidmModuleAdapter> moduleAdapterProvider;

    public final Provider<AIDMHotArtAdapter> hotArtAdapterProvider;

    public AIDMActivityMembersInjector(Provider<AIDMPresenter> presenterProvider,
                                       Provider<AidmModuleAdapter> moduleAdapterProvider,
                                       Provider<AIDMHotArtAdapter> hotArtAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.moduleAdapterProvider = moduleAdapterProvider;
        this.hotArtAdapterProvider = hotArtAdapterProvider;
    }

    /**
     * Same as the constructor but typed as MembersInjector, so callers hold only the interface.
     */
    public static inject.MembersInjector<AIDMActivity> create(
            Provider<AIDMPresenter> presenterProvider,
            Provider<AidmModuleAdapter> moduleAdapterProvider,
            Provider<AIDMHotArtAdapter> hotArtAdapterProvider) {
        return new AIDMActivityMembersInjector(presenterProvider, moduleAdapterProvider,
                hotArtAdapterProvider);
    }

    @Override
    public void injectMembers(AIDMActivity instance) {
        BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectModuleAdapter(instance, moduleAdapterProvider.get());
        // Reached only after the presenter and module adapter are set; a get() that throws above
        // leaves this field unset.
        injectHotArtAdapter(instance, hotArtAdapterProvider.get());
    }

    /**
     * The signature string names the target field, mValviRioVideoAdapter, not the provider's name,
     * so a rename must update this string too.
     */
    @InjectedFieldSignature("com.elvivan.module.valvirio.AIDMActivity.mValviRioVideoAdapter")
    public static void injectModuleAdapter(AIDMActivity instance,
                                           AidmModuleAdapter moduleAdapter) {
        instance.mValviRioVideoAdapter = moduleAdapter;
    }

    /**
     * The string must keep matching mValviRioHotArtAdapter if that field is renamed.
     */
    @InjectedFieldSignature("com.elvivan.module.valvirio.AIDMActivity.mValviRioHotArtAdapter")
    public static void injectHotArtAdapter(AIDMActivity instance,
                                           AIDMHotArtAdapter hotArtAdapter) {
        instance.mValviRioHotArtAdapter = hotArtAdapter;
    }
}
