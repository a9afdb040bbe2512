/*
 * Hilt entry point installed in the fragment component. Implemented by that component, it lets the
 * picture face collection fragment request injection of its members.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment;

@OriginatingElement(topLevelClass = CollectionPictureFaceListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionPictureFaceListFragmentInjector {
    void injectCollectionPictureFaceListFragment(CollectionPictureFaceListFragment collectionPictureFaceListFragment);
}
