package jallaTra;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for HairStyleSelectorListPresenter. get() constructs a new presenter per call, and
 * create() always returns the shared factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ActivityStarterFactory implements yjPyHPHH_2<HairStyleSelectorListPresenter> {
  @Override
  public HairStyleSelectorListPresenter get() {
    return newActivityStarter();
  }

  public static ActivityStarterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HairStyleSelectorListPresenter newActivityStarter() {
    return new HairStyleSelectorListPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class.
     */
    public static final ActivityStarterFactory instance = new ActivityStarterFactory();

    public static ActivityStarterFactory getInstance() {
      return instance;
    }
  }
}
