package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingListPresenter_Factory implements yjPyHPHH_2<ReloadingListPresenter> {
  @Override
  public ReloadingListPresenter get() {
    return newInstance();
  }

  public static ReloadingListPresenter_Factory create() {
    // Same factory object on every call, but the presenter itself is not shared, because get()
    // constructs a new one each time.
    return InstanceHolder.getInstance();
  }

  public static ReloadingListPresenter newInstance() {
    return new ReloadingListPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingListPresenter_Factory INSTANCE = new ReloadingListPresenter_Factory();

    public static ReloadingListPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
