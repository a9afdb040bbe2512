/*
 * Supplies AIDMPresenter objects for dependency injection. get and newInstance each build a new
 * presenter through its no-argument constructor, while create hands back the single factory kept
 * in InstanceHolder.
 */
package valvirio.presenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParcelCreatorFactory implements Factory<AIDMPresenter> {
  @Override
  public AIDMPresenter get() {
    return newInstance();
  }

  public static ParcelCreatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AIDMPresenter newInstance() {
    return new AIDMPresenter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets INSTANCE when InstanceHolder is first used, so the factory is made on the first
     * create() call.
     */
    public static final ParcelCreatorFactory INSTANCE = new ParcelCreatorFactory();

    public static ParcelCreatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
