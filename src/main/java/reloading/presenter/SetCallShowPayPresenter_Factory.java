package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class SetCallShowPayPresenter_Factory implements yjPyHPHH_2<SetCallShowPayPresenter> {
  @Override
  public SetCallShowPayPresenter get() {
    return newInstance();
  }

  /**
   * Returns the one lazily initialized factory, so repeated calls give the same reference.
   */
  public static SetCallShowPayPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SetCallShowPayPresenter newInstance() {
    // Each call constructs a new SetCallShowPayPresenter.
    return new SetCallShowPayPresenter();
  }

  public static final class InstanceHolder {
    public static final SetCallShowPayPresenter_Factory INSTANCE = new SetCallShowPayPresenter_Factory();

    public static SetCallShowPayPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
