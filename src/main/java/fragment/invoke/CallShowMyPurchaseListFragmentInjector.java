/*
 * Hilt entry point bound to the fragment component. That component implements this interface,
 * letting the purchase list fragment ask for its own members to be injected.
 */
package fragment.invoke;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment;

@OriginatingElement(topLevelClass = CallShowMyPurchaseListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CallShowMyPurchaseListFragmentInjector {
    void injectCallShowMyPurchaseListFragment(CallShowMyPurchaseListFragment callShowMyPurchaseListFragment);
}
