package jallaTra;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for NorviVioEditPresenter. Each get() call makes a new presenter, and create() returns
 * one shared factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ResultHandlerFactory implements yjPyHPHH_2<NorviVioEditPresenter> {
  @Override
  public NorviVioEditPresenter get() {
    return newResultHandler();
  }

  public static ResultHandlerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NorviVioEditPresenter newResultHandler() {
    return new NorviVioEditPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder class.
     */
    public static final ResultHandlerFactory instance = new ResultHandlerFactory();

    public static ResultHandlerFactory getInstance() {
      return instance;
    }
  }
}
