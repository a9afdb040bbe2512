/*
 * Provides VideoTemplateListPresenter objects via Factory. The shared factory from create delivers
 * a distinct presenter on every get, since get always goes through newInstance.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandlerFactory implements Factory<VideoTemplateListPresenter> {
  @Override
  public VideoTemplateListPresenter get() {
    return newInstance();
  }

  public static HandlerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VideoTemplateListPresenter newInstance() {
    return new VideoTemplateListPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Eager field inside a nested holder, so the factory exists only once InstanceHolder is first
     * touched.
     */
    public static final HandlerFactory instance = new HandlerFactory();

    public static HandlerFactory getInstance() {
      return instance;
    }
  }
}
