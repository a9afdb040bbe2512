/*
 * Five static hooks, each taking a CountTimer.Listener and the elapsed millisFly value. None reads
 * either argument, so any listener, including null, and any number is accepted without effect.
 */
package util.timer;

import com.elvivan.module.common.util.timer.CountTimer;

/**
 * 计时回调的空实现，各方法均不做任何操作
 */
public final class TimerHelper {
    
    public static void start(CountTimer.Listener timer, long millisFly) {
    }
    
    public static void pause(CountTimer.Listener timer, long millisFly) {
    }
    
    public static void resume(CountTimer.Listener timer, long millisFly) {
    }
    
    public static void reset(CountTimer.Listener timer, long millisFly) {
    }
    
    public static void cancel(CountTimer.Listener timer, long millisFly) {
    }
}
