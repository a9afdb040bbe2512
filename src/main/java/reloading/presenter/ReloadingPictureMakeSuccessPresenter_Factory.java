/*
 * Provides ReloadingPictureMakeSuccessPresenter instances through Dagger's Factory interface; the
 * factory itself holds no fields, so a single instance kept in InstanceHolder serves every caller.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingPictureMakeSuccessPresenter_Factory implements Factory<ReloadingPictureMakeSuccessPresenter> {
  /**
   * Builds a new presenter on every call rather than caching one, so two get() calls yield two
   * distinct objects.
   */
  @Override
  public ReloadingPictureMakeSuccessPresenter get() {
    return newInstance();
  }

  public static ReloadingPictureMakeSuccessPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingPictureMakeSuccessPresenter newInstance() {
    return new ReloadingPictureMakeSuccessPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingPictureMakeSuccessPresenter_Factory INSTANCE = new ReloadingPictureMakeSuccessPresenter_Factory();

    public static ReloadingPictureMakeSuccessPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
