package reloading.injection;

import HwwywwyHPw.yEwEHPP0_2;

import PHj00Pj0yP.H0yHP_2;

import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment;

@yEwEHPP0_2(
    topLevelClass = ChangeVideoFaceFragment.class
)
@wP5yyy.j5EwHH0Pw_2(H0yHP_2.class)
@yyyPPyP5.j5EwHH0Pw_2
public interface ChangeVideoFaceFragmentSubcomponent {
  /**
   * Sets the injected members of the given fragment instance.
   */
  void inject(ChangeVideoFaceFragment type);
}
