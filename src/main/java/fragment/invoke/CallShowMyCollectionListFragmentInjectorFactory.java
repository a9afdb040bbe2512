/*
 * Fills in the injected members of the call-show collection list fragment. The constructor or
 * create stores two providers. Each injectMembers call takes one presenter and one
 * CallShowManageAdapter from them and writes both onto the given fragment: the presenter through
 * PresenterInjector, then the adapter through the static setter.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.PresenterInjector;
import app.mine.presenter.CallShowMyCollectionListPresenter;

import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallShowMyCollectionListFragmentInjectorFactory implements MembersInjector<CallShowMyCollectionListFragment> {
    /**
     * Supplies the presenter passed to PresenterInjector on every injectMembers call.
     */
    public final Provider<CallShowMyCollectionListPresenter> dependencyProvider;
    public final Provider<CallShowManageAdapter> adapterProvider;

    public CallShowMyCollectionListFragmentInjectorFactory(Provider<CallShowMyCollectionListPresenter> dependency, Provider<CallShowManageAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    public static MembersInjector<CallShowMyCollectionListFragment> create(Provider<CallShowMyCollectionListPresenter> dependency, Provider<CallShowManageAdapter> adapter) {
        return new CallShowMyCollectionListFragmentInjectorFactory( dependency, adapter);
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment.mCallShowManageAdapter")
    public static void setCallShowManageAdapter(CallShowMyCollectionListFragment instance,
        CallShowManageAdapter mCallShowManageAdapter) {
       // This is a direct field write from another package, so mCallShowManageAdapter must be
       // public on the fragment. The annotation above records which field it is.
       instance.mCallShowManageAdapter = mCallShowManageAdapter;
    }

    @Override
    public void injectMembers(CallShowMyCollectionListFragment instance) {
        // get() is called once per injection, so each fragment receives whatever instance the
        // provider returns at that moment.
        PresenterInjector.injectPresenter(instance, dependencyProvider.get());
        setCallShowManageAdapter(instance, adapterProvider.get());
    }
}
