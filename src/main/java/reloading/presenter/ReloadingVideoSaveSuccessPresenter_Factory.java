/*
 * Provides ReloadingVideoSaveSuccessPresenter instances through Dagger's Factory contract: a
 * factory with no state, shared via InstanceHolder, whose get() constructs a new presenter each
 * time through newInstance().
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingVideoSaveSuccessPresenter_Factory implements Factory<ReloadingVideoSaveSuccessPresenter> {
  @Override
  public ReloadingVideoSaveSuccessPresenter get() {
    return newInstance();
  }

  public static ReloadingVideoSaveSuccessPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingVideoSaveSuccessPresenter newInstance() {
    return new ReloadingVideoSaveSuccessPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched; the JVM's class initialization ensures it
     * is built only once, even under concurrent first calls.
     */
    public static final ReloadingVideoSaveSuccessPresenter_Factory INSTANCE = new ReloadingVideoSaveSuccessPresenter_Factory();

    public static ReloadingVideoSaveSuccessPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
