package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Takes no dependencies, so one stateless factory object serves every caller.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingPreviewPresenter_Factory implements yjPyHPHH_2<ReloadingPreviewPresenter> {
  @Override
  public ReloadingPreviewPresenter get() {
    // Each call builds a new presenter; nothing here is cached.
    return newInstance();
  }

  public static ReloadingPreviewPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingPreviewPresenter newInstance() {
    return new ReloadingPreviewPresenter();
  }

  public static final class InstanceHolder {
    public static final ReloadingPreviewPresenter_Factory INSTANCE = new ReloadingPreviewPresenter_Factory();

    public static ReloadingPreviewPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
