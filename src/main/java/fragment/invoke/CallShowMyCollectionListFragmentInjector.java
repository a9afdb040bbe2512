/*
 * Hilt entry point installed in the fragment component: that component implements this interface,
 * so the collection list fragment can have its own members injected through the one method below.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment;

@OriginatingElement(topLevelClass = CallShowMyCollectionListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CallShowMyCollectionListFragmentInjector {
    void injectCallShowMyCollectionListFragment(CallShowMyCollectionListFragment callShowMyCollectionListFragment);
}
