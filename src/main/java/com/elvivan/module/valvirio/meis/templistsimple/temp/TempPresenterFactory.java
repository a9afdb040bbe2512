package com.elvivan.module.valvirio.meis.templistsimple.temp;

import dagger.internal.P5yjywE_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Provides TemplatePresenter instances.
 */
@P5yjywE_2
@dagger.internal.j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class TempPresenterFactory implements yjPyHPHH_2<TemplatePresenter> {
  @Override
  public TemplatePresenter get() {
    // Each call builds a new presenter; none is cached.
    return newInstance();
  }

  public static TempPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatePresenter newInstance() {
    return new TemplatePresenter();
  }

  /**
   * The holder class creates the single factory instance the first time create() runs.
   */
  public static final class InstanceHolder {
    public static final TempPresenterFactory INSTANCE = new TempPresenterFactory();
  }
}
