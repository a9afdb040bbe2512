package jallaTra;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for HairStyleTabPresenter. get() constructs a new presenter per call, and create()
 * always returns the shared factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ActivityLauncherFactory implements yjPyHPHH_2<HairStyleTabPresenter> {
  @Override
  public HairStyleTabPresenter get() {
    return newActivityLauncher();
  }

  public static ActivityLauncherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HairStyleTabPresenter newActivityLauncher() {
    return new HairStyleTabPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class.
     */
    public static final ActivityLauncherFactory instance = new ActivityLauncherFactory();

    public static ActivityLauncherFactory getInstance() {
      return instance;
    }
  }
}
