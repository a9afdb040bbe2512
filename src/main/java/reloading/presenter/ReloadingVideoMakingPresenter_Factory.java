package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingVideoMakingPresenter_Factory implements yjPyHPHH_2<ReloadingVideoMakingPresenter> {
  @Override
  public ReloadingVideoMakingPresenter get() {
    // A new presenter on each call.
    return newInstance();
  }

  public static ReloadingVideoMakingPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static route to a presenter without the factory object; get() delegates here, so both routes
   * construct it the same way.
   */
  public static ReloadingVideoMakingPresenter newInstance() {
    return new ReloadingVideoMakingPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingVideoMakingPresenter_Factory INSTANCE = new ReloadingVideoMakingPresenter_Factory();

    public static ReloadingVideoMakingPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
