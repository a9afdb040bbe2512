package transport;

import androidx.annotation.Nullable;
import codegen.ClassMarker;

/**
 * The factories cover each Priority with and without a code. The code is boxed so that null can
 * mean "no code".
 */
@ClassMarker
public abstract class Event<T> {

  /** Will create an event without a code and with {@link Priority#VERY_LOW}. */
  public static <T> Event<T> ofVeryLow(T payload) {
    // A null code is what getCode reports for events built without one.
    return new EventValue<>(
        null, payload, Priority.VERY_LOW);
  }

  /** Will create an event with a code and {@link Priority#VERY_LOW}. */
  public static <T> Event<T> ofVeryLowWithCode(int code, T payload) {
    // The int is autoboxed, so any value, zero included, counts as a present code.
    return new EventValue<>(
        code, payload, Priority.VERY_LOW);
  }

  /** Will create an event with a code and {@link Priority#DEFAULT}. */
  public static <T> Event<T> ofDefaultWithCode(int code, T payload) {
    return new EventValue<>(
        code, payload, Priority.DEFAULT);
  }

  /** Will create an event without a code and with {@link Priority#HIGHEST}. */
  public static <T> Event<T> ofHighest(T payload) {
    return new EventValue<>(
        null, payload, Priority.HIGHEST);
  }

  /** Will create an event without a code and with {@link Priority#DEFAULT}. */
  public static <T> Event<T> ofDefault(T payload) {
    return new EventValue<>(
            null, payload, Priority.DEFAULT);
  }

  /** Will create an event with a code and {@link Priority#HIGHEST}. */
  public static <T> Event<T> ofHighestWithCode(int code, T payload) {
    return new EventValue<>(
        code, payload, Priority.HIGHEST);
  }

  /** Return the priority for this event. */
  public abstract Priority getPriority();

  /** Code of this event, or null if it was created without one. */
  @Nullable
  public abstract Integer getCode();

  /** Payload of this event. */
  public abstract T getPayload();
}
