package aspect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment;

/** Fragment-component entry point: supplies the collection list's presenter and adapter. */
@OriginatingElement(topLevelClass = CalleRixStyleCollectionListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CalleRixStyleCollectionListFragmentInjector {
    void injectCalleRixStyleCollectionListFragment(CalleRixStyleCollectionListFragment fragment);
}
