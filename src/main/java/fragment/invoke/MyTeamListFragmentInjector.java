/*
 * Hilt entry point on the fragment component, which implements it so the team list fragment can
 * have its members injected.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

@OriginatingElement(topLevelClass = MyTeamListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyTeamListFragmentInjector {
    void injectMyTeamListFragment(MyTeamListFragment myTeamListFragment);
}
