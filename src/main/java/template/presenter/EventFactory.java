/*
 * Creates ImageTemplateEditingPresenter objects behind Dagger's Factory interface, with no
 * injected arguments and no caching of the presenter.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventFactory implements Factory<ImageTemplateEditingPresenter> {
  @Override
  public ImageTemplateEditingPresenter get() {
    return newInstance();
  }

  public static EventFactory create() {
    // Every caller gets the same factory, held in InstanceHolder.
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so a presenter can be built without a factory object; get uses it too.
   */
  public static ImageTemplateEditingPresenter newInstance() {
    return new ImageTemplateEditingPresenter();
  }

  public static final class InstanceHolder {
    public static final EventFactory instance = new EventFactory();

    public static EventFactory getInstance() {
      return instance;
    }
  }
}
