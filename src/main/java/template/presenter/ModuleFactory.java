/*
 * Serves CollectionVideoTemplateListPresenter objects through Dagger's Factory. get defers to the
 * static newInstance, which builds one with no arguments, and create returns the single factory
 * stored in InstanceHolder.
 */
package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleFactory implements Factory<CollectionVideoTemplateListPresenter> {
  @Override
  public CollectionVideoTemplateListPresenter get() {
    return newInstance();
  }

  public static ModuleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CollectionVideoTemplateListPresenter newInstance() {
    // A fresh presenter on each call; this factory caches nothing.
    return new CollectionVideoTemplateListPresenter();
  }

  public static final class InstanceHolder {
    public static final ModuleFactory instance = new ModuleFactory();

    public static ModuleFactory getInstance() {
      return instance;
    }
  }
}
