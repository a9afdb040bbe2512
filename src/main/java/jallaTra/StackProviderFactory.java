package jallaTra;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for HairStylePresenter. get() makes a new presenter every call, and create() returns one
 * shared factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class StackProviderFactory implements yjPyHPHH_2<HairStylePresenter> {
  @Override
  public HairStylePresenter get() {
    return newStackProvider();
  }

  public static StackProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HairStylePresenter newStackProvider() {
    return new HairStylePresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class.
     */
    public static final StackProviderFactory instance = new StackProviderFactory();

    public static StackProviderFactory getInstance() {
      return instance;
    }
  }
}
