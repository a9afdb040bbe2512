/*
 * Dagger factory for HairStyleTabPresenter, which it builds with a no-argument constructor. Each
 * get() returns a new presenter, while create() always returns the factory stored in
 * InstanceHolder.
 */
package jallaTra;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityLauncherFactory implements Factory<HairStyleTabPresenter> {
  @Override
  public HairStyleTabPresenter get() {
    return newActivityLauncher();
  }

  public static ActivityLauncherFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so callers need no factory to make a presenter; get() uses it.
   */
  public static HairStyleTabPresenter newActivityLauncher() {
    return new HairStyleTabPresenter();
  }

  public static final class InstanceHolder {
    public static final ActivityLauncherFactory instance = new ActivityLauncherFactory();

    public static ActivityLauncherFactory getInstance() {
      return instance;
    }
  }
}
