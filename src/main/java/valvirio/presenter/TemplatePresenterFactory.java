/*
 * Dagger factory for TemplatePresenter. get and newInstance each call the @Inject constructor, so
 * every call yields a new presenter, while create returns the single factory kept in
 * InstanceHolder.
 */
package valvirio.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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
    /**
     * Made on first use of InstanceHolder, then reused.
     */
    public static final TemplatePresenterFactory INSTANCE = new TemplatePresenterFactory();

    public static TemplatePresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
