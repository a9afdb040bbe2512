/*
 * Dagger Factory for ImageTemplateListPresenter, which is imported from the presenter package
 * rather than this one. create returns one shared factory, and both get and newInstance build the
 * presenter with its empty constructor.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import presenter.ImageTemplateListPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerFactory implements Factory<ImageTemplateListPresenter> {
  /**
   * Builds a new ImageTemplateListPresenter on every call rather than reusing one.
   */
  @Override
  public ImageTemplateListPresenter get() {
    return newInstance();
  }

  public static TrackerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ImageTemplateListPresenter newInstance() {
    return new ImageTemplateListPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Stateless, so a single factory serves all callers; it is built when InstanceHolder first
     * loads.
     */
    public static final TrackerFactory instance = new TrackerFactory();

    public static TrackerFactory getInstance() {
      return instance;
    }
  }
}
