package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Holds no state. create() returns one shared instance, while each get() or newInstance() call
 * yields a separate presenter.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingPictureMakeSuccessPresenter_Factory implements yjPyHPHH_2<ReloadingPictureMakeSuccessPresenter> {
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

    /**
     * Reading INSTANCE triggers holder initialization, and only on first use.
     */
    public static ReloadingPictureMakeSuccessPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
