package app.videoclip.di;

import android.view.View;

import com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: hands the woven click back to the activity's original body.
public class VideoClipInvoker extends AroundClosure {
    public VideoClipInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] argsTemp = this.state;
        // Slots 0 to 2 must hold the activity, the clicked view and the join point, in that order.
        // Any other order fails these casts.
        VideoClipActivity.dispatchClick((VideoClipActivity) argsTemp[0], (View) argsTemp[1], (JoinPoint) argsTemp[2]);
        return null;
    }
}
