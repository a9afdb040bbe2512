package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingVideoMakeSuccessPresenter_Factory implements yjPyHPHH_2<ReloadingVideoMakeSuccessPresenter> {
  @Override
  public ReloadingVideoMakeSuccessPresenter get() {
    // Returns a distinct presenter per call, since newInstance keeps no stored state.
    return newInstance();
  }

  /**
   * Always hands back the same factory object held in InstanceHolder, never a new one.
   */
  public static ReloadingVideoMakeSuccessPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingVideoMakeSuccessPresenter newInstance() {
    return new ReloadingVideoMakeSuccessPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingVideoMakeSuccessPresenter_Factory INSTANCE = new ReloadingVideoMakeSuccessPresenter_Factory();

    public static ReloadingVideoMakeSuccessPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
