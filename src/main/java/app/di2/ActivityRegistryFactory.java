package app.di2;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for MinePresenter. get() returns a fresh instance each time, and create() returns the
 * single shared factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ActivityRegistryFactory implements yjPyHPHH_2<MinePresenter> {
  @Override
  public MinePresenter get() {
    return newActivityRegistry();
  }

  public static ActivityRegistryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MinePresenter newActivityRegistry() {
    return new MinePresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class.
     */
    public static final ActivityRegistryFactory instance = new ActivityRegistryFactory();

    public static ActivityRegistryFactory getInstance() {
      return instance;
    }
  }
}
