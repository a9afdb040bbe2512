/*
 * Fills the injected members of the collection effect avatar list fragment. Unlike the call-show
 * injectors, this one hands the presenter to MineListFragmentInjector rather than
 * PresenterInjector. Its adapter is a MyCollectionEffectPictureAdapter. The constructor stores
 * both providers, and injectMembers pulls one value from each and applies them in order:
 * presenter, then adapter.
 */
package fragment.invoke;

import dagger.MembersInjector;
import javax.inject.Provider;
import injection.MineListFragmentInjector;
import app.mine.presenter.CollectionEffectAvatarListPresenter;

import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CollectionEffectAvatarListFragmentInjectorFactory implements MembersInjector<CollectionEffectAvatarListFragment> {
    public final Provider<CollectionEffectAvatarListPresenter> dependencyProvider;
    /**
     * Source of the picture adapter written into mMyCollectionEffectPictureAdapter.
     */
    public final Provider<MyCollectionEffectPictureAdapter> adapterProvider;

    public CollectionEffectAvatarListFragmentInjectorFactory(Provider<CollectionEffectAvatarListPresenter> dependency, Provider<MyCollectionEffectPictureAdapter> adapter) {
        dependencyProvider = dependency;
        adapterProvider = adapter;
    }

    /**
     * Builds an injector from the two providers, exactly as the constructor does.
     */
    public static MembersInjector<CollectionEffectAvatarListFragment> create(Provider<CollectionEffectAvatarListPresenter> dependency, Provider<MyCollectionEffectPictureAdapter> adapter) {
        return new CollectionEffectAvatarListFragmentInjectorFactory( dependency, adapter);
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
    public static void setMyCollectionEffectPictureAdapter(CollectionEffectAvatarListFragment instance,
        MyCollectionEffectPictureAdapter mMyCollectionEffectPictureAdapter) {
       // This is a cross-package field write, so the fragment must declare
       // mMyCollectionEffectPictureAdapter public. The annotation above names that field.
       instance.mMyCollectionEffectPictureAdapter = mMyCollectionEffectPictureAdapter;
    }

    @Override
    public void injectMembers(CollectionEffectAvatarListFragment instance) {
        // Both providers are consulted on every call. Injecting the same fragment twice overwrites
        // its adapter with the second value.
        MineListFragmentInjector.injectPresenter(instance, dependencyProvider.get());
        setMyCollectionEffectPictureAdapter(instance, adapterProvider.get());
    }
}
