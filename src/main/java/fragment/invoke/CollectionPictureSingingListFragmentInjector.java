/*
 * Hilt entry point on the fragment component. The component implements this interface so the
 * picture singing collection fragment can have its own fields injected.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

@OriginatingElement(topLevelClass = CollectionPictureSingingListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionPictureSingingListFragmentInjector {
    void injectCollectionPictureSingingListFragment(CollectionPictureSingingListFragment collectionPictureSingingListFragment);
}
