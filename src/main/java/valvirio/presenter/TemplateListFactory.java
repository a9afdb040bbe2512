/*
 * Dagger factory for ValviRioRecordPresenter, whose no-argument constructor is its only way of
 * building one.
 */
package valvirio.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

/**
 * get() and newInstance() build a new ValviRioRecordPresenter on every call. create() always
 * returns the one shared factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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
    /**
     * INSTANCE is set when the nested holder class is first initialized, so the shared factory is
     * only made once create() first reaches getInstance.
     */
    public static final TemplateListFactory INSTANCE = new TemplateListFactory();

    public static TemplateListFactory getInstance() {
      return INSTANCE;
    }
  }
}
