package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingPictureMakingPresenter_Factory implements yjPyHPHH_2<ReloadingPictureMakingPresenter> {
  @Override
  public ReloadingPictureMakingPresenter get() {
    return newInstance();
  }

  public static ReloadingPictureMakingPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingPictureMakingPresenter newInstance() {
    return new ReloadingPictureMakingPresenter();
  }

  /**
   * The JVM creates INSTANCE only once, when this nested class is first touched, so create() is
   * lazy and always returns that one shared object.
   */
  public static final class InstanceHolder {
    public static final ReloadingPictureMakingPresenter_Factory INSTANCE = new ReloadingPictureMakingPresenter_Factory();

    public static ReloadingPictureMakingPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
