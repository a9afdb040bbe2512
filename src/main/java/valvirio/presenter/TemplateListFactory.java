package valvirio.presenter;

import dagger.internal.Factory;
import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

/**
 * get() and newInstance() build a new ValviRioRecordPresenter on every call. create() always
 * returns the one shared factory.
 */
@y0PPE0w5yH_2
@j5EwHH0Pw_2
@P5yjywE_2
public final class TemplateListFactory implements Factory<ValviRioRecordPresenter> {
  @Override
  public ValviRioRecordPresenter get() {
    return newInstance();
  }

  public static TemplateListFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValviRioRecordPresenter newInstance() {
    return new ValviRioRecordPresenter();
  }

  public static final class InstanceHolder {
    public static final TemplateListFactory INSTANCE = new TemplateListFactory();

    public static TemplateListFactory getInstance() {
      return INSTANCE;
    }
  }
}
