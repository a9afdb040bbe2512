/*
 * Supplies TimelineCreator instances for injection: get and newInstance make a new one on each
 * call, while create hands back a single shared factory.
 */
package media.picker;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimelineCreatorFactory implements Factory<TimelineCreator> {
  @Override
  public TimelineCreator get() {
    return newInstance();
  }

  public static TimelineCreatorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TimelineCreator newInstance() {
    return new TimelineCreator();
  }

  /**
   * The shared factory is built when this holder class is first initialised, and the same object
   * is returned after that.
   */
  public static final class InstanceHolder {
    public static final TimelineCreatorFactory INSTANCE = new TimelineCreatorFactory();

    public static TimelineCreatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
