/*
 * Dagger factory for MinePresenter, which it builds with a no-argument constructor. Each get()
 * call makes a new presenter, while create() returns the one factory held by InstanceHolder.
 */
package app.di2;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityRegistryFactory implements Factory<MinePresenter> {
  @Override
  public MinePresenter get() {
    return newActivityRegistry();
  }

  public static ActivityRegistryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so a presenter can be made without a factory; get() delegates here.
   */
  public static MinePresenter newActivityRegistry() {
    return new MinePresenter();
  }

  public static final class InstanceHolder {
    public static final ActivityRegistryFactory instance = new ActivityRegistryFactory();

    public static ActivityRegistryFactory getInstance() {
      return instance;
    }
  }
}
