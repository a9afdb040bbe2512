/*
 * Injects the team list fragment with a MyTeamListPresenter and a MyTeamListAdapter, each taken
 * from a provider stored at construction. injectMembers passes the presenter to
 * MineListFragmentInjector, then assigns the adapter to mMyTeamListAdapter.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import injection.MineListFragmentInjector;
import app.mine.presenter.MyTeamListPresenter;

import com.elvivan.module.function.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyTeamListFragmentInjectorFactory implements MembersInjector<MyTeamListFragment> {
    public final Provider<MyTeamListPresenter> dependencyProvider;
    /**
     * Supplies the adapter written by setMyTeamListAdapter.
     */
    public final Provider<MyTeamListAdapter> adapterProvider;

    public MyTeamListFragmentInjectorFactory(Provider<MyTeamListPresenter> dependency, Provider<MyTeamListAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    public static MembersInjector<MyTeamListFragment> create(Provider<MyTeamListPresenter> dependency, Provider<MyTeamListAdapter> adapter) {
        return new MyTeamListFragmentInjectorFactory( dependency, adapter);
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
    public static void setMyTeamListAdapter(MyTeamListFragment instance,
        MyTeamListAdapter mMyTeamListAdapter) {
       // This write crosses packages, so mMyTeamListAdapter must be public on the fragment.
       instance.mMyTeamListAdapter = mMyTeamListAdapter;
    }

    @Override
    public void injectMembers(MyTeamListFragment instance) {
        // Both providers are queried on each call. A second injection replaces the adapter the
        // fragment already holds.
        MineListFragmentInjector.injectPresenter(instance, dependencyProvider.get());
        setMyTeamListAdapter(instance, adapterProvider.get());
    }
}
