/*
 * Supplies SetCallShowPayPresenter objects to Dagger; create() returns the one factory stored in
 * InstanceHolder, and get() on it always builds a new presenter with no dependencies set.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetCallShowPayPresenter_Factory implements Factory<SetCallShowPayPresenter> {
  @Override
  public SetCallShowPayPresenter get() {
    return newInstance();
  }

  public static SetCallShowPayPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SetCallShowPayPresenter newInstance() {
    // Callable directly when no factory is at hand; every call allocates.
    return new SetCallShowPayPresenter();
  }

  public static final class InstanceHolder {
    public static final SetCallShowPayPresenter_Factory INSTANCE = new SetCallShowPayPresenter_Factory();

    public static SetCallShowPayPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
