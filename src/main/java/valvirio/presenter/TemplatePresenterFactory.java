package valvirio.presenter;

import dagger.internal.Factory;
import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

/**
 * get() and newInstance() build a new TemplatePresenter on every call. create() always returns the
 * one shared factory.
 */
@y0PPE0w5yH_2
@j5EwHH0Pw_2
@P5yjywE_2
public final class TemplatePresenterFactory implements Factory<TemplatePresenter> {
  @Override
  public TemplatePresenter get() {
    return newInstance();
  }

  public static TemplatePresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TemplatePresenter newInstance() {
    return new TemplatePresenter();
  }

  public static final class InstanceHolder {
    public static final TemplatePresenterFactory INSTANCE = new TemplatePresenterFactory();

    public static TemplatePresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
