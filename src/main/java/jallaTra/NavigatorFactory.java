/*
 * Dagger factory for NorviVioStartPresenter, which it builds with a no-argument constructor. get()
 * makes a new presenter on each call, while create() returns the factory held by InstanceHolder.
 */
package jallaTra;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigatorFactory implements Factory<NorviVioStartPresenter> {
  @Override
  public NorviVioStartPresenter get() {
    return newNavigator();
  }

  public static NavigatorFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so it works without a factory instance; get() calls it.
   */
  public static NorviVioStartPresenter newNavigator() {
    return new NorviVioStartPresenter();
  }

  public static final class InstanceHolder {
    public static final NavigatorFactory instance = new NavigatorFactory();

    public static NavigatorFactory getInstance() {
      return instance;
    }
  }
}
