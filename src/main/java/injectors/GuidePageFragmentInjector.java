/*
 * Declares the single injection call that an implementing component provides for a
 * GuidePageFragment instance.
 */
package injectors;

import com.bralevex.action.entrance.fragment.GuidePageFragment;

/**
 * The fragment component's entry point for GuidePageFragment, called once from
 * Hilt_GuidePageFragment.injectIfNeeded. The page has no injected fields (its bean comes in as a
 * route argument).
 */
public interface GuidePageFragmentInjector {
  void injectGuidePageFragment(GuidePageFragment guidePageFragment);
}
