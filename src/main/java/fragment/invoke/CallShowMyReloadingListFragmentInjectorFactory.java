/*
 * Injects the call-show reloading list fragment. It holds a presenter provider and an adapter
 * provider given at construction. For each fragment passed to injectMembers, it draws one value
 * from each provider: the presenter goes to PresenterInjector.injectPresenter, and the
 * CallShowManageAdapter is assigned through setCallShowManageAdapter.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.PresenterInjector;
import app.mine.presenter.CallShowMyReloadingListPresenter;

import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallShowMyReloadingListFragmentInjectorFactory implements MembersInjector<CallShowMyReloadingListFragment> {
    public final Provider<CallShowMyReloadingListPresenter> dependencyProvider;
    /**
     * Provides the CallShowManageAdapter type that the collection and purchase list injectors also
     * provide.
     */
    public final Provider<CallShowManageAdapter> adapterProvider;

    public CallShowMyReloadingListFragmentInjectorFactory(Provider<CallShowMyReloadingListPresenter> dependency, Provider<CallShowManageAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    public static MembersInjector<CallShowMyReloadingListFragment> create(Provider<CallShowMyReloadingListPresenter> dependency, Provider<CallShowManageAdapter> adapter) {
        return new CallShowMyReloadingListFragmentInjectorFactory( dependency, adapter);
    }

    /**
     * The signature string names the exact fragment field that this setter assigns.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment.mCallShowManageAdapter")
    public static void setCallShowManageAdapter(CallShowMyReloadingListFragment instance,
        CallShowManageAdapter mCallShowManageAdapter) {
       // The fragment sits in another package, so this write compiles only while
       // mCallShowManageAdapter stays public.
       instance.mCallShowManageAdapter = mCallShowManageAdapter;
    }

    @Override
    public void injectMembers(CallShowMyReloadingListFragment instance) {
        // Presenter first, then adapter. Each injectMembers call asks both providers again instead
        // of caching a value here.
        PresenterInjector.injectPresenter(instance, dependencyProvider.get());
        setCallShowManageAdapter(instance, adapterProvider.get());
    }
}
