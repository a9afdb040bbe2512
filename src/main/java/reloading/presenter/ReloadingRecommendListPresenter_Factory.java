package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingRecommendListPresenter_Factory implements yjPyHPHH_2<ReloadingRecommendListPresenter> {
  @Override
  public ReloadingRecommendListPresenter get() {
    return newInstance();
  }

  /**
   * create() never allocates a factory; it returns the holder's INSTANCE, built once when
   * InstanceHolder is first loaded.
   */
  public static ReloadingRecommendListPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Plain constructor call, usable directly where no factory object is wanted.
   */
  public static ReloadingRecommendListPresenter newInstance() {
    return new ReloadingRecommendListPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingRecommendListPresenter_Factory INSTANCE = new ReloadingRecommendListPresenter_Factory();

    public static ReloadingRecommendListPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
