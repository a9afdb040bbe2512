package valvirio.presenter;

import dagger.internal.Factory;
import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

/**
 * get() and newInstance() build a new AIDMPresenter on every call. create() always returns the one
 * shared factory.
 */
@y0PPE0w5yH_2
@j5EwHH0Pw_2
@P5yjywE_2
public final class ParcelCreatorFactory implements Factory<AIDMPresenter> {
  @Override
  public AIDMPresenter get() {
    return newInstance();
  }

  public static ParcelCreatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AIDMPresenter newInstance() {
    return new AIDMPresenter();
  }

  public static final class InstanceHolder {
    public static final ParcelCreatorFactory INSTANCE = new ParcelCreatorFactory();

    public static ParcelCreatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
