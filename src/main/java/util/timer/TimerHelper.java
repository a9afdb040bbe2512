package util.timer;

import com.elvivan.module.common.util.timer.TimerListener;

/**
 * 计时回调的空实现，各方法均不做任何操作
 */
public final class TimerHelper {
    
    /**
     * Every method here does nothing. Arguments, including null listeners, are ignored.
     */
    public static void start(TimerListener timer, long millisFly) {
    }
    
    public static void pause(TimerListener timer, long millisFly) {
    }
    
    public static void resume(TimerListener timer, long millisFly) {
    }
    
    public static void reset(TimerListener timer, long millisFly) {
    }
    
    public static void cancel(TimerListener timer, long millisFly) {
    }
}
