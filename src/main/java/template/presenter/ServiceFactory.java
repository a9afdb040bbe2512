/*
 * Factory for LocalMediaPresenter whose get and static newInstance each construct a fresh
 * presenter, while create gives back the lone factory instance.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<LocalMediaPresenter> {
  @Override
  public LocalMediaPresenter get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LocalMediaPresenter newInstance() {
    return new LocalMediaPresenter();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating this until first use, and the JVM runs that initialization
     * once.
     */
    public static final ServiceFactory instance = new ServiceFactory();

    public static ServiceFactory getInstance() {
      return instance;
    }
  }
}
