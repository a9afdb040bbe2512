/*
 * Its annotations carry no scope or qualifier values, so Dagger does not cache what it produces.
 * The shared factory lives in InstanceHolder's static field, which is set once when that nested
 * class is first loaded.
 */
package jallaTra;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory for NorviVioEditPresenter. Each get() call makes a new presenter, and create() returns
 * one shared factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultHandlerFactory implements Factory<NorviVioEditPresenter> {
  @Override
  public NorviVioEditPresenter get() {
    return newResultHandler();
  }

  public static ResultHandlerFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so a presenter can be made without any factory instance; get() delegates here.
   */
  public static NorviVioEditPresenter newResultHandler() {
    return new NorviVioEditPresenter();
  }

  public static final class InstanceHolder {
    public static final ResultHandlerFactory instance = new ResultHandlerFactory();

    public static ResultHandlerFactory getInstance() {
      return instance;
    }
  }
}
