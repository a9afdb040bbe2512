package template.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerFactory implements Factory<Tracker2> {
  /**
   * Builds a new Tracker2 on every call rather than reusing one.
   */
  @Override
  public Tracker2 get() {
    return newInstance();
  }

  public static TrackerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Tracker2 newInstance() {
    return new Tracker2();
  }

  /**
   * One factory per JVM, created lazily when this holder is first accessed.
   */
  public static final class InstanceHolder {
    public static final TrackerFactory instance = new TrackerFactory();

    public static TrackerFactory getInstance() {
      return instance;
    }
  }
}
