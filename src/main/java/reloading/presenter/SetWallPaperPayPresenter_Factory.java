/*
 * Builds SetWallPaperPayPresenter objects for Dagger; the factory keeps no state, so a single
 * shared instance from InstanceHolder is returned by create(), and each get() creates a new
 * presenter.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetWallPaperPayPresenter_Factory implements Factory<SetWallPaperPayPresenter> {
  @Override
  public SetWallPaperPayPresenter get() {
    return newInstance();
  }

  public static SetWallPaperPayPresenter_Factory create() {
    // Does not allocate; first use loads InstanceHolder, which creates INSTANCE exactly once.
    return InstanceHolder.getInstance();
  }

  public static SetWallPaperPayPresenter newInstance() {
    return new SetWallPaperPayPresenter();
  }

  public static final class InstanceHolder {
    public static final SetWallPaperPayPresenter_Factory INSTANCE = new SetWallPaperPayPresenter_Factory();

    public static SetWallPaperPayPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
