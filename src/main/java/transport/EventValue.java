/*
 * Immutable: the constructor stores code, payload and priority, and the getters return them
 * unchanged. Being package-private, it is created only inside this package.
 */
package transport;

import androidx.annotation.Nullable;

/**
 * The value class behind Event: the code (null when the event was made without one), the payload
 * and the priority, as the factory methods of Event pass them.
 */
final class EventValue<T> extends Event<T> {
  @Nullable private final Integer code;
  private final T payload;
  private final Priority priority;

  EventValue(@Nullable Integer code, T payload, Priority priority) {
    this.code = code;
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Nullable
  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }
}
