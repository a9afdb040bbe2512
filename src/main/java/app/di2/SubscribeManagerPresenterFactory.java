/*
 * Dagger factory for SubscribeManagerPresenter, which needs no injected dependencies. get() builds
 * a fresh presenter on each call, and create() returns the factory that InstanceHolder creates
 * once, when that nested class is first loaded.
 */
package app.di2;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeManagerPresenterFactory implements Factory<SubscribeManagerPresenter> {
  @Override
  public SubscribeManagerPresenter get() {
    return newViewConfig();
  }

  public static SubscribeManagerPresenterFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so it can be called without a factory instance; get() delegates here.
   */
  public static SubscribeManagerPresenter newViewConfig() {
    return new SubscribeManagerPresenter();
  }

  public static final class InstanceHolder {
    public static final SubscribeManagerPresenterFactory instance = new SubscribeManagerPresenterFactory();

    public static SubscribeManagerPresenterFactory getInstance() {
      return instance;
    }
  }
}
