/*
 * Dagger factory for HairStyleSelectorListPresenter, which has nothing to inject. Every get() call
 * constructs a new presenter, while create() returns the one factory stored in InstanceHolder.
 */
package jallaTra;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityStarterFactory implements Factory<HairStyleSelectorListPresenter> {
  @Override
  public HairStyleSelectorListPresenter get() {
    return newActivityStarter();
  }

  public static ActivityStarterFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so a presenter can be built without a factory instance; get() delegates here.
   */
  public static HairStyleSelectorListPresenter newActivityStarter() {
    return new HairStyleSelectorListPresenter();
  }

  public static final class InstanceHolder {
    public static final ActivityStarterFactory instance = new ActivityStarterFactory();

    public static ActivityStarterFactory getInstance() {
      return instance;
    }
  }
}
