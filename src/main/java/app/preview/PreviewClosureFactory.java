package app.preview;

import com.elvivan.module.valvirio.meis.preview.TemplatePreviewPresenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class PreviewClosureFactory implements yjPyHPHH_2<TemplatePreviewPresenter> {
  @Override
  public TemplatePreviewPresenter get() {
    return newClosure();
  }

  public static PreviewClosureFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TemplatePreviewPresenter newClosure() {
    return new TemplatePreviewPresenter();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first initialised, which the JVM does once
   * and thread-safely.
   */
  public static final class InstanceHolder {
    public static final PreviewClosureFactory INSTANCE = new PreviewClosureFactory();

    public static PreviewClosureFactory getInstance() {
      return INSTANCE;
    }
  }
}
