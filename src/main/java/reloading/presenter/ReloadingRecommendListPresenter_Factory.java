/*
 * Serves ReloadingRecommendListPresenter objects to Dagger: the factory is a singleton with no
 * state, reached through create(), and each get() delegates to newInstance() for a fresh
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
public final class ReloadingRecommendListPresenter_Factory implements Factory<ReloadingRecommendListPresenter> {
  @Override
  public ReloadingRecommendListPresenter get() {
    return newInstance();
  }

  public static ReloadingRecommendListPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingRecommendListPresenter newInstance() {
    return new ReloadingRecommendListPresenter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first access to InstanceHolder, so the shared factory
     * is built lazily and published to all threads.
     */
    public static final ReloadingRecommendListPresenter_Factory INSTANCE = new ReloadingRecommendListPresenter_Factory();

    public static ReloadingRecommendListPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
