package app.di2;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

/**
 * Factory for SubscribeManagerPresenter. get() builds a new presenter on every call, while
 * create() always returns the one shared factory.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class SubscribeManagerPresenterFactory implements yjPyHPHH_2<SubscribeManagerPresenter> {
  @Override
  public SubscribeManagerPresenter get() {
    return newViewConfig();
  }

  public static SubscribeManagerPresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscribeManagerPresenter newViewConfig() {
    return new SubscribeManagerPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first use of the holder class.
     */
    public static final SubscribeManagerPresenterFactory instance = new SubscribeManagerPresenterFactory();

    public static SubscribeManagerPresenterFactory getInstance() {
      return instance;
    }
  }
}
