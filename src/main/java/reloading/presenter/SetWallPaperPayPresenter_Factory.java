package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Has no fields, so sharing the single INSTANCE across callers carries no per-caller data.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class SetWallPaperPayPresenter_Factory implements yjPyHPHH_2<SetWallPaperPayPresenter> {
  @Override
  public SetWallPaperPayPresenter get() {
    // The presenter is not a singleton; every get() constructs a new one.
    return newInstance();
  }

  public static SetWallPaperPayPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SetWallPaperPayPresenter newInstance() {
    return new SetWallPaperPayPresenter();
  }

  public static final class InstanceHolder {
    public static final SetWallPaperPayPresenter_Factory INSTANCE = new SetWallPaperPayPresenter_Factory();

    public static SetWallPaperPayPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
