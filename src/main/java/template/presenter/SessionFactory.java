/*
 * Delivers VideoTemplateEditingPresenter objects under Dagger's Factory contract: a single factory
 * from create, a new presenter from every get, with newInstance doing the construction.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory implements Factory<VideoTemplateEditingPresenter> {
  @Override
  public VideoTemplateEditingPresenter get() {
    return newInstance();
  }

  public static SessionFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VideoTemplateEditingPresenter newInstance() {
    // Uses the no-argument constructor, so no dependencies need to be supplied.
    return new VideoTemplateEditingPresenter();
  }

  public static final class InstanceHolder {
    public static final SessionFactory instance = new SessionFactory();

    public static SessionFactory getInstance() {
      return instance;
    }
  }
}
