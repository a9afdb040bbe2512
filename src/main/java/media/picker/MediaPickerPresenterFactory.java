/*
 * Supplies MediaPickerPresenter instances for injection: get and newInstance build a new presenter
 * on every call, while create returns one shared factory.
 */
package media.picker;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaPickerPresenterFactory implements Factory<MediaPickerPresenter> {
  @Override
  public MediaPickerPresenter get() {
    return newInstance();
  }

  public static MediaPickerPresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MediaPickerPresenter newInstance() {
    return new MediaPickerPresenter();
  }

  /**
   * The holder class is initialised on first use, so the shared factory is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final MediaPickerPresenterFactory INSTANCE = new MediaPickerPresenterFactory();

    public static MediaPickerPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
