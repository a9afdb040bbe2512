package app.di;

import com.elvivan.start.App;

import wP5yyy.j5EwHH0Pw_2;

/**
 * Binds this injector to App as its top-level class. The class literal makes renaming or removing
 * App break this file.
 */
@HwwywwyHPw.yEwEHPP0_2(
    topLevelClass = App.class
)
@j5EwHH0Pw_2(Pj0EEjE.yEwEHPP0_2.class)
@yyyPPyP5.j5EwHH0Pw_2
public interface AppInjector {
  /**
   * Fills the injectable members of an already constructed App instance.
   */
  void inject(App testApplication);
}
