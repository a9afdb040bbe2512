/*
 * Factory producing VideoCategoryPresenter objects from their empty constructor. The factory
 * itself is a single instance reached through create, while presenters are new per call.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoaderFactory implements Factory<VideoCategoryPresenter> {
  @Override
  public VideoCategoryPresenter get() {
    return newInstance();
  }

  public static LoaderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VideoCategoryPresenter newInstance() {
    return new VideoCategoryPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Initialized during InstanceHolder's class initialization, which the JVM performs once.
     */
    public static final LoaderFactory instance = new LoaderFactory();

    public static LoaderFactory getInstance() {
      return instance;
    }
  }
}
