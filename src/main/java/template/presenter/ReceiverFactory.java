/*
 * Provides MaterialSelectPresenter objects for Dagger via Factory. No constructor arguments are
 * needed, so the factory holds no fields and one shared instance suffices.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiverFactory implements Factory<MaterialSelectPresenter> {
  @Override
  public MaterialSelectPresenter get() {
    return newInstance();
  }

  /**
   * Hands out the InstanceHolder singleton; get on it still builds a new presenter each time.
   */
  public static ReceiverFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MaterialSelectPresenter newInstance() {
    return new MaterialSelectPresenter();
  }

  public static final class InstanceHolder {
    public static final ReceiverFactory instance = new ReceiverFactory();

    public static ReceiverFactory getInstance() {
      return instance;
    }
  }
}
