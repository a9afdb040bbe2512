/*
 * Hilt entry point installed in the fragment component, which implements it so the reloading list
 * fragment can request injection of its own fields through this single method.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment;

@OriginatingElement(topLevelClass = CallShowMyReloadingListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CallShowMyReloadingListFragmentInjector {
    void injectCallShowMyReloadingListFragment(CallShowMyReloadingListFragment callShowMyReloadingListFragment);
}
