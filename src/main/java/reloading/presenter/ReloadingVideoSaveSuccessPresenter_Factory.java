package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingVideoSaveSuccessPresenter_Factory implements yjPyHPHH_2<ReloadingVideoSaveSuccessPresenter> {
  @Override
  public ReloadingVideoSaveSuccessPresenter get() {
    // Each get() yields a new presenter; only the factory is shared.
    return newInstance();
  }

  public static ReloadingVideoSaveSuccessPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingVideoSaveSuccessPresenter newInstance() {
    // Built with the no-argument constructor and no field injection, unlike the search presenters.
    return new ReloadingVideoSaveSuccessPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingVideoSaveSuccessPresenter_Factory INSTANCE = new ReloadingVideoSaveSuccessPresenter_Factory();

    public static ReloadingVideoSaveSuccessPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
