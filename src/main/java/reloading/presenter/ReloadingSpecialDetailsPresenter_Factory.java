package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Has no inputs, so it is shared through InstanceHolder instead of being allocated on each
 * create() call.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingSpecialDetailsPresenter_Factory implements yjPyHPHH_2<ReloadingSpecialDetailsPresenter> {
  @Override
  public ReloadingSpecialDetailsPresenter get() {
    // A separate presenter per call.
    return newInstance();
  }

  public static ReloadingSpecialDetailsPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialDetailsPresenter newInstance() {
    return new ReloadingSpecialDetailsPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingSpecialDetailsPresenter_Factory INSTANCE = new ReloadingSpecialDetailsPresenter_Factory();

    public static ReloadingSpecialDetailsPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
