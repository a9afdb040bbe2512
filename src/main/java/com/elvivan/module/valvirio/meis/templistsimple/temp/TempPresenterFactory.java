/*
 * Provides template presenters for dependency injection. Every call to get() builds a new,
 * unscoped presenter, while the factory itself is a single shared instance.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class TempPresenterFactory implements Factory<TemplatePresenter> {
  @Override
  public TemplatePresenter get() {
    return newInstance();
  }

  public static TempPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatePresenter newInstance() {
    return new TemplatePresenter();
  }

  /**
   * The holder class defers creating the factory until create() first touches INSTANCE.
   */
  public static final class InstanceHolder {
    public static final TempPresenterFactory INSTANCE = new TempPresenterFactory();
  }
}
