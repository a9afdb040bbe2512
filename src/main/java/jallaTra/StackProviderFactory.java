/*
 * Dagger factory for HairStylePresenter, which it builds with a no-argument constructor. get()
 * returns a new presenter each call, while create() returns the factory held by InstanceHolder.
 */
package jallaTra;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StackProviderFactory implements Factory<HairStylePresenter> {
  @Override
  public HairStylePresenter get() {
    return newStackProvider();
  }

  public static StackProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so a presenter can be made without a factory; get() calls it.
   */
  public static HairStylePresenter newStackProvider() {
    return new HairStylePresenter();
  }

  public static final class InstanceHolder {
    public static final StackProviderFactory instance = new StackProviderFactory();

    public static StackProviderFactory getInstance() {
      return instance;
    }
  }
}
