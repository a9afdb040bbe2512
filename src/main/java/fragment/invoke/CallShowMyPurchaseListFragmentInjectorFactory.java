/*
 * Injects the dependencies of the call-show purchase list fragment. The two providers are fixed at
 * construction. injectMembers requests one presenter and one CallShowManageAdapter from them and
 * assigns both to the fragment: the presenter through PresenterInjector, then the adapter through
 * setCallShowManageAdapter.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.PresenterInjector;
import app.mine.presenter.CallShowMyPurchaseListPresenter;

import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallShowMyPurchaseListFragmentInjectorFactory implements MembersInjector<CallShowMyPurchaseListFragment> {
    public final Provider<CallShowMyPurchaseListPresenter> dependencyProvider;
    public final Provider<CallShowManageAdapter> adapterProvider;

    public CallShowMyPurchaseListFragmentInjectorFactory(Provider<CallShowMyPurchaseListPresenter> dependency, Provider<CallShowManageAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    /**
     * Static factory with the same effect as calling the constructor with these two providers.
     */
    public static MembersInjector<CallShowMyPurchaseListFragment> create(Provider<CallShowMyPurchaseListPresenter> dependency, Provider<CallShowManageAdapter> adapter) {
        return new CallShowMyPurchaseListFragmentInjectorFactory( dependency, adapter);
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment.mCallShowManageAdapter")
    public static void setCallShowManageAdapter(CallShowMyPurchaseListFragment instance,
        CallShowManageAdapter mCallShowManageAdapter) {
       // This is a plain assignment across packages, so the fragment's mCallShowManageAdapter must
       // be public. Calling it again replaces the adapter already held.
       instance.mCallShowManageAdapter = mCallShowManageAdapter;
    }

    @Override
    public void injectMembers(CallShowMyPurchaseListFragment instance) {
        // The presenter is handed over before the adapter is set. Both are requested from their
        // providers on every injectMembers call.
        PresenterInjector.injectPresenter(instance, dependencyProvider.get());
        setCallShowManageAdapter(instance, adapterProvider.get());
    }
}
