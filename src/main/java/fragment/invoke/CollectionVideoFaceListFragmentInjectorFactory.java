/*
 * Fills in the injected members of the video face collection list fragment. Two providers, one for
 * CollectionVideoFaceListPresenter and one for MyCollectionFaceAdapter, are stored at
 * construction. Every injectMembers call draws one value from each: the presenter goes to
 * MineListFragmentInjector.injectPresenter, and the adapter is written to
 * mMyCollectionFaceAdapter.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import injection.MineListFragmentInjector;
import app.mine.presenter.CollectionVideoFaceListPresenter;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CollectionVideoFaceListFragmentInjectorFactory implements MembersInjector<CollectionVideoFaceListFragment> {
    /**
     * Source of the presenter handed over on each injection.
     */
    public final Provider<CollectionVideoFaceListPresenter> dependencyProvider;
    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionVideoFaceListFragmentInjectorFactory(Provider<CollectionVideoFaceListPresenter> dependency, Provider<MyCollectionFaceAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    /**
     * Same result as the constructor, returned as a MembersInjector.
     */
    public static MembersInjector<CollectionVideoFaceListFragment> create(Provider<CollectionVideoFaceListPresenter> dependency, Provider<MyCollectionFaceAdapter> adapter) {
        return new CollectionVideoFaceListFragmentInjectorFactory( dependency, adapter);
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
    public static void setMyCollectionFaceAdapter(CollectionVideoFaceListFragment instance,
        MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
       // This is a direct assignment from outside the fragment's package, so the field has to be
       // public. The annotation above names it.
       instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
    }

    @Override
    public void injectMembers(CollectionVideoFaceListFragment instance) {
        // The presenter is passed before the adapter is set. Both providers are asked again on
        // every call.
        MineListFragmentInjector.injectPresenter(instance, dependencyProvider.get());
        setMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
