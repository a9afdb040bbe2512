/*
 * Yields BackgroundVideoPresenter objects for Dagger's Factory contract. The presenter takes no
 * dependencies, so newInstance calls its empty constructor and get simply delegates, giving an
 * unscoped new object on each request.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<BackgroundVideoPresenter> {
  @Override
  public BackgroundVideoPresenter get() {
    return newInstance();
  }

  /**
   * Returns the one factory kept in InstanceHolder, never a new one.
   */
  public static ConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BackgroundVideoPresenter newInstance() {
    return new BackgroundVideoPresenter();
  }

  public static final class InstanceHolder {
    public static final ConfigFactory instance = new ConfigFactory();

    public static ConfigFactory getInstance() {
      return instance;
    }
  }
}
