/*
 * Hilt entry point installed in the fragment component, which implements it so the video face
 * collection fragment can request its members through this method.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

@OriginatingElement(topLevelClass = CollectionVideoFaceListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CollectionVideoFaceListFragmentInjector {
    void injectCollectionVideoFaceListFragment(CollectionVideoFaceListFragment collectionVideoFaceListFragment);
}
