// Stands in for BlurView (eightbitlab.com.blurview.RenderEffectBlur): the blur used on Android 12 and later.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        // The blur is a box blur on the CPU, while the library blurs with RenderEffect's Gaussian
        // blur.
        return BoxBlur.blur(bitmap, blurRadius);
    }
}
