/*
 * Injects the picture face collection list fragment. The presenter type is CollectionListPresenter
 * and the adapter type is MyCollectionFaceAdapter. Both come from providers stored at
 * construction. injectMembers passes the presenter to MineListFragmentInjector, then assigns the
 * adapter to mMyCollectionFaceAdapter.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import injection.MineListFragmentInjector;
import app.mine.presenter.CollectionListPresenter;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CollectionPictureFaceListFragmentInjectorFactory implements MembersInjector<CollectionPictureFaceListFragment> {
    public final Provider<CollectionListPresenter> dependencyProvider;
    /**
     * Supplies the MyCollectionFaceAdapter also used by the singing and video face injectors.
     */
    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureFaceListFragmentInjectorFactory(Provider<CollectionListPresenter> dependency, Provider<MyCollectionFaceAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    public static MembersInjector<CollectionPictureFaceListFragment> create(Provider<CollectionListPresenter> dependency, Provider<MyCollectionFaceAdapter> adapter) {
        return new CollectionPictureFaceListFragmentInjectorFactory( dependency, adapter);
    }

    /**
     * The string identifies the fragment field that the setter below writes.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment.mMyCollectionFaceAdapter")
    public static void setMyCollectionFaceAdapter(CollectionPictureFaceListFragment instance,
        MyCollectionFaceAdapter mMyCollectionFaceAdapter) {
       // This assignment needs mMyCollectionFaceAdapter to be public, because the fragment belongs
       // to another package.
       instance.mMyCollectionFaceAdapter = mMyCollectionFaceAdapter;
    }

    @Override
    public void injectMembers(CollectionPictureFaceListFragment instance) {
        // Each injectMembers call requests a presenter and an adapter from the providers. This
        // class keeps neither.
        MineListFragmentInjector.injectPresenter(instance, dependencyProvider.get());
        setMyCollectionFaceAdapter(instance, adapterProvider.get());
    }
}
