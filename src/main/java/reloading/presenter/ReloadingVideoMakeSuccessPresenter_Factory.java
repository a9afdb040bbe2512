/*
 * Creates ReloadingVideoMakeSuccessPresenter objects for Dagger; get() defers to the static
 * newInstance(), and create() returns a singleton factory from InstanceHolder since there is
 * nothing per factory to configure.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingVideoMakeSuccessPresenter_Factory implements Factory<ReloadingVideoMakeSuccessPresenter> {
  /**
   * No caching here: every call allocates a distinct presenter, even on the shared factory.
   */
  @Override
  public ReloadingVideoMakeSuccessPresenter get() {
    return newInstance();
  }

  public static ReloadingVideoMakeSuccessPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingVideoMakeSuccessPresenter newInstance() {
    return new ReloadingVideoMakeSuccessPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingVideoMakeSuccessPresenter_Factory INSTANCE = new ReloadingVideoMakeSuccessPresenter_Factory();

    public static ReloadingVideoMakeSuccessPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
