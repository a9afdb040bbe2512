/*
 * Hilt entry point for the fragment component. The component implements this interface, and the
 * effect avatar collection fragment calls the method to have its members injected.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

@OriginatingElement(topLevelClass = CollectionEffectAvatarListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionEffectAvatarListFragmentInjector {
    void injectCollectionEffectAvatarListFragment(CollectionEffectAvatarListFragment collectionEffectAvatarListFragment);
}
