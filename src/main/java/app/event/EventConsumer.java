/*
 * Single-method callback that receives an Event of any payload type.
 */
package app.event;

/**
 * 事件消费者接口
 */
public interface EventConsumer {

    void onEvent(Event<?> event);
}
