/*
 * Provides SearchPresenter objects through Factory. get and the static newInstance both construct
 * a new presenter per call, while create always returns the same factory.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientFactory implements Factory<SearchPresenter> {
  @Override
  public SearchPresenter get() {
    return newInstance();
  }

  public static ClientFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Set once when InstanceHolder first loads; the JVM's class initialization needs no explicit
     * locking here.
     */
    public static final ClientFactory instance = new ClientFactory();

    public static ClientFactory getInstance() {
      return instance;
    }
  }
}
