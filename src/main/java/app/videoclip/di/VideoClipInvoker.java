package app.videoclip.di;

import android.view.View;

import com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity;

import org.aspectj.lang.JoinPoint;

import w50wjP.yEwEHPP0_2;

// Around-advice closure: hands the woven click back to the activity's original body.
public class VideoClipInvoker extends yEwEHPP0_2 {
    public VideoClipInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object EjP0jH0yj(Object[] args) {
        Object[] argsTemp = this.yEwEHPP0;
        // Slots 0 to 2 must hold the activity, the clicked view and the join point, in that order.
        // Any other order fails these casts.
        VideoClipActivity.dispatchClick((VideoClipActivity) argsTemp[0], (View) argsTemp[1], (JoinPoint) argsTemp[2]);
        return null;
    }
}
