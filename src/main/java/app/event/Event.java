/*
 * Immutable pair of a payload and its Class, readable through public final fields or getters, with
 * a formatted toString.
 */
package app.event;

import com.google.common.base.Preconditions;

/**
 * 事件模型
 */
public class Event<T> {

    public final Class<T> type;
    public final T payload;

    /**
     * Guava's checkNotNull rejects a null type or payload with a NullPointerException.
     */
    public Event(Class<T> type, T payload) {
        this.type = Preconditions.checkNotNull(type);
        this.payload = Preconditions.checkNotNull(payload);
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
