/*
 * Supplies CategoryPresenter objects through Dagger's Factory interface. create hands back one
 * shared factory, and get forwards to newInstance, which calls the no-argument constructor anew
 * each time.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheFactory implements Factory<CategoryPresenter> {
  @Override
  public CategoryPresenter get() {
    return newInstance();
  }

  public static CacheFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CategoryPresenter newInstance() {
    return new CategoryPresenter();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded.
     */
    public static final CacheFactory instance = new CacheFactory();

    public static CacheFactory getInstance() {
      return instance;
    }
  }
}
