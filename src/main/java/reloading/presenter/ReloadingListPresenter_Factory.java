/*
 * Supplies ReloadingListPresenter objects for Dagger; create() returns one shared factory that
 * holds no state, and each get() on it builds a fresh presenter.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingListPresenter_Factory implements Factory<ReloadingListPresenter> {
  @Override
  public ReloadingListPresenter get() {
    return newInstance();
  }

  public static ReloadingListPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingListPresenter newInstance() {
    return new ReloadingListPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, so every create() call returns this same
     * object.
     */
    public static final ReloadingListPresenter_Factory INSTANCE = new ReloadingListPresenter_Factory();

    public static ReloadingListPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
