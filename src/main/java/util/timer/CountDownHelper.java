/*
 * Six static hooks that take a CountDownTimer.Listener; all except start also receive
 * millisUntilFinished. None of them reads its arguments, so a call changes nothing and a null
 * listener throws no exception.
 */
package util.timer;

import com.elvivan.module.common.util.timer.CountDownTimer;

/**
 * 倒计时回调的空实现，各方法均不做任何操作
 */
public final class CountDownHelper {
    
    public static void start(CountDownTimer.Listener timer) {
    }
    
    public static void pause(CountDownTimer.Listener timer, long millisUntilFinished) {
    }
    
    public static void resume(CountDownTimer.Listener timer, long millisUntilFinished) {
    }
    
    public static void finish(CountDownTimer.Listener timer, long millisUntilFinished) {
    }
    
    public static void updateDisplay(CountDownTimer.Listener timer, long millisUntilFinished) {
    }
    
    public static void showRemaining(CountDownTimer.Listener timer, long millisUntilFinished) {
    }
}
