package reloading.injection;

import HwwywwyHPw.yEwEHPP0_2;

import PHj00Pj0yP.H0yHP_2;

import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment;

@yEwEHPP0_2(
    topLevelClass = ChangePhotoFaceFragment.class
)
@wP5yyy.j5EwHH0Pw_2(H0yHP_2.class)
@yyyPPyP5.j5EwHH0Pw_2
public interface ChangePhotoFaceFragmentSubcomponent {
  /**
   * Sets the injected members of the given fragment instance.
   */
  void inject(ChangePhotoFaceFragment type);
}
