/*
 * Hilt entry point installed in the fragment component, with a single method that runs member
 * injection on a ChangePhotoFaceFragment.
 */
package reloading.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment;

@OriginatingElement(
    topLevelClass = ChangePhotoFaceFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ChangePhotoFaceFragmentSubcomponent {
  void inject(ChangePhotoFaceFragment type);
}
