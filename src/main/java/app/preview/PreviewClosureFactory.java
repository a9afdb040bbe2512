/*
 * Dagger factory that builds TemplatePreviewPresenter instances with no dependencies. create()
 * always returns one shared factory, held in a nested class that Java initialises only on first
 * access. get() and newClosure() each build a new presenter.
 */
package app.preview;

import com.elvivan.module.valvirio.meis.preview.TemplatePreviewPresenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewClosureFactory implements Factory<TemplatePreviewPresenter> {
  @Override
  public TemplatePreviewPresenter get() {
    return newClosure();
  }

  public static PreviewClosureFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TemplatePreviewPresenter newClosure() {
    // No caching, so each call returns a distinct presenter.
    return new TemplatePreviewPresenter();
  }

  public static final class InstanceHolder {
    public static final PreviewClosureFactory INSTANCE = new PreviewClosureFactory();

    public static PreviewClosureFactory getInstance() {
      return INSTANCE;
    }
  }
}
