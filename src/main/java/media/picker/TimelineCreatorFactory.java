package media.picker;

import dagger.internal.Factory;
import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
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

  public static final class InstanceHolder {
    public static final TimelineCreatorFactory INSTANCE = new TimelineCreatorFactory();

    public static TimelineCreatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
