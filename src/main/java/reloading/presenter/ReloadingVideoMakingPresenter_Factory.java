/*
 * Gives Dagger new ReloadingVideoMakingPresenter objects; because the factory has no fields, one
 * object held in the nested InstanceHolder class is returned by every create() call.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingVideoMakingPresenter_Factory implements Factory<ReloadingVideoMakingPresenter> {
  @Override
  public ReloadingVideoMakingPresenter get() {
    return newInstance();
  }

  public static ReloadingVideoMakingPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingVideoMakingPresenter newInstance() {
    // Uses the no-argument constructor; nothing is injected afterwards, unlike the two search
    // factories.
    return new ReloadingVideoMakingPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingVideoMakingPresenter_Factory INSTANCE = new ReloadingVideoMakingPresenter_Factory();

    public static ReloadingVideoMakingPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
