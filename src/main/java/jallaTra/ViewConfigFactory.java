package jallaTra;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for NorviVioCameraPresenter. get() makes a new presenter every call, and create()
 * returns one shared factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ViewConfigFactory implements yjPyHPHH_2<NorviVioCameraPresenter> {
  @Override
  public NorviVioCameraPresenter get() {
    return newViewConfig();
  }

  public static ViewConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NorviVioCameraPresenter newViewConfig() {
    return new NorviVioCameraPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class.
     */
    public static final ViewConfigFactory instance = new ViewConfigFactory();

    public static ViewConfigFactory getInstance() {
      return instance;
    }
  }
}
