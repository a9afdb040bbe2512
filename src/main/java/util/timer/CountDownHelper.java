package util.timer;

import com.elvivan.module.common.util.timer.CountDownListener;

/**
 * 倒计时回调的空实现，各方法均不做任何操作
 */
public final class CountDownHelper {
    
    /**
     * All methods are empty. Listeners and remaining-time values, null or not, have no effect.
     */
    public static void start(CountDownListener timer) {
    }
    
    public static void pause(CountDownListener timer, long millisUntilFinished) {
    }
    
    public static void resume(CountDownListener timer, long millisUntilFinished) {
    }
    
    public static void finish(CountDownListener timer, long millisUntilFinished) {
    }
    
    public static void updateDisplay(CountDownListener timer, long millisUntilFinished) {
    }
    
    public static void showRemaining(CountDownListener timer, long millisUntilFinished) {
    }
}
