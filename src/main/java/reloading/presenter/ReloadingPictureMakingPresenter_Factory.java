/*
 * Creates ReloadingPictureMakingPresenter objects for Dagger with a no-argument constructor; one
 * factory instance, kept in a nested holder class, is shared by all callers of create().
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingPictureMakingPresenter_Factory implements Factory<ReloadingPictureMakingPresenter> {
  @Override
  public ReloadingPictureMakingPresenter get() {
    return newInstance();
  }

  /**
   * Loading InstanceHolder on first use sets INSTANCE once, so repeated calls return the same
   * object without allocating.
   */
  public static ReloadingPictureMakingPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingPictureMakingPresenter newInstance() {
    return new ReloadingPictureMakingPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingPictureMakingPresenter_Factory INSTANCE = new ReloadingPictureMakingPresenter_Factory();

    public static ReloadingPictureMakingPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
