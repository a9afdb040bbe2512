/*
 * Entry point of the effect-avatar fragment in the fragment component. inject fills that
 * fragment's members, and OriginatingElement ties this interface to EffectAvatarFragment.
 */
package effect;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.module.function.reloading.effect.EffectAvatarFragment;

/**
 * Entry point of the effect-avatar page in the fragment component: fills its injected members.
 */
@OriginatingElement(
    topLevelClass = EffectAvatarFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface EffectAvatarFragmentComponent {
  void inject(EffectAvatarFragment fragment);
}
