/*
 * Dagger Factory for VideoTemplatePreviewPresenter that takes no dependencies. create returns one
 * stored factory, and get returns a new presenter each time via newInstance.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenerFactory implements Factory<VideoTemplatePreviewPresenter> {
  @Override
  public VideoTemplatePreviewPresenter get() {
    // No memoization here: two get calls yield two distinct presenters.
    return newInstance();
  }

  public static ListenerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VideoTemplatePreviewPresenter newInstance() {
    return new VideoTemplatePreviewPresenter();
  }

  public static final class InstanceHolder {
    public static final ListenerFactory instance = new ListenerFactory();

    public static ListenerFactory getInstance() {
      return instance;
    }
  }
}
