/*
 * Supplies ReloadingSpecialDetailsPresenter instances to Dagger; the presenter takes no
 * constructor arguments and the factory keeps no state, so create() hands out one shared factory
 * and get() builds a new presenter per call.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingSpecialDetailsPresenter_Factory implements Factory<ReloadingSpecialDetailsPresenter> {
  @Override
  public ReloadingSpecialDetailsPresenter get() {
    return newInstance();
  }

  public static ReloadingSpecialDetailsPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialDetailsPresenter newInstance() {
    return new ReloadingSpecialDetailsPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder loads, which happens only on its first reference.
     */
    public static final ReloadingSpecialDetailsPresenter_Factory INSTANCE = new ReloadingSpecialDetailsPresenter_Factory();

    public static ReloadingSpecialDetailsPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
