/*
 * Hands Dagger new ReloadingPreviewPresenter objects; the presenter needs no dependencies, so
 * get() simply delegates to newInstance() and create() returns a shared singleton factory.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingPreviewPresenter_Factory implements Factory<ReloadingPreviewPresenter> {
  @Override
  public ReloadingPreviewPresenter get() {
    return newInstance();
  }

  public static ReloadingPreviewPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static so callers can build a presenter directly without first obtaining a factory; each call
   * allocates a new object.
   */
  public static ReloadingPreviewPresenter newInstance() {
    return new ReloadingPreviewPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingPreviewPresenter_Factory INSTANCE = new ReloadingPreviewPresenter_Factory();

    public static ReloadingPreviewPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
