/*
 * Performs member injection for the picture singing collection list fragment. It keeps a
 * CollectionPictureSingingListPresenter provider and a MyCollectionFaceAdapter provider from
 * construction. injectMembers first gives a presenter to MineListFragmentInjector, then stores an
 * adapter in the fragment's mMyCollectionFaceAdapter field through the static setter, which is the
 * same shape as the picture face injector.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import injection.MineListFragmentInjector;
import app.mine.presenter.CollectionPictureSingingListPresenter;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CollectionPictureSingingListFragmentInjectorFactory implements MembersInjector<CollectionPictureSingingListFragment> {
    /**
     * Provider read once per injectMembers call for the presenter.
     */
    public final Provider<CollectionPictureSingingListPresenter> dependencyProvider;
    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureSingingListFragmentInjectorFactory(Provider<CollectionPictureSingingListPresenter> dependency, Provider<MyCollectionFaceAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    /**
     * Convenience factory returning a new injector over the same two providers.
     */
    public static MembersInjector<CollectionPictureSingingListFragment> create(Provider<CollectionPictureSingingListPresenter> dependency, Provider<MyCollectionFaceAdapter> adapter) {
        return new CollectionPictureSingingListFragmentInjectorFactory( dependency, adapter);
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment.mMyCollectionFaceAdapter")
    public static void setMyCollectionFaceAdapter(CollectionPictureSingingListFragment instance,
        MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
       // The fragment's field must be public, because this package writes it directly. A repeated
       // call replaces the earlier adapter.
       instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
    }

    @Override
    public void injectMembers(CollectionPictureSingingListFragment instance) {
        // The presenter is handed off before the adapter is assigned. Neither value is cached
        // here.
        MineListFragmentInjector.injectPresenter(instance, dependencyProvider.get());
        setMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
