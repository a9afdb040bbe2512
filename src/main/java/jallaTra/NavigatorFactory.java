package jallaTra;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for Navigator. get() gives a new Navigator per call, and create() returns the single
 * factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class NavigatorFactory implements yjPyHPHH_2<Navigator> {
  @Override
  public Navigator get() {
    return newNavigator();
  }

  public static NavigatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Navigator newNavigator() {
    return new Navigator();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class.
     */
    public static final NavigatorFactory instance = new NavigatorFactory();

    public static NavigatorFactory getInstance() {
      return instance;
    }
  }
}
