/*
 * Single-method callback that receives an Event whose payload type is T.
 */
package app.event;

/**
 * 事件处理器
 */
public interface EventHandler<T> {

    void handle(Event<T> event);
}
