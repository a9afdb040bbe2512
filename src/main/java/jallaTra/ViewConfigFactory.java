/*
 * Its annotations carry no scope or qualifier values, so Dagger keeps no single presenter. The
 * factory that create() returns is built once, when InstanceHolder's static field is first
 * initialised.
 */
package jallaTra;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Factory for NorviVioCameraPresenter. get() makes a new presenter every call, and create()
 * returns one shared factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewConfigFactory implements Factory<NorviVioCameraPresenter> {
  @Override
  public NorviVioCameraPresenter get() {
    return newViewConfig();
  }

  public static ViewConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so a presenter can be built without a factory instance; get() delegates here.
   */
  public static NorviVioCameraPresenter newViewConfig() {
    return new NorviVioCameraPresenter();
  }

  public static final class InstanceHolder {
    public static final ViewConfigFactory instance = new ViewConfigFactory();

    public static ViewConfigFactory getInstance() {
      return instance;
    }
  }
}
