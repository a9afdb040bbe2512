package media.picker;

import dagger.internal.Factory;
import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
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

  public static final class InstanceHolder {
    public static final MediaPickerPresenterFactory INSTANCE = new MediaPickerPresenterFactory();

    public static MediaPickerPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
