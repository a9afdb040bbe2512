package app.event;

import java.util.concurrent.Executor;

/**
 * 事件总线接口
 */
public interface EventBus {

    /**
     * 订阅事件
     */
    <T> void subscribe(Class<T> eventType, EventHandler<? super T> handler);

    /**
     * 订阅事件（在指定线程执行）
     */
    <T> void subscribeOn(Class<T> eventType, Executor executor,
                        EventHandler<? super T> handler);

    /**
     * 单次订阅
     */
    <T> void subscribeOnce(Class<T> eventType, EventHandler<? super T> handler);
}
