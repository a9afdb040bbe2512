// Stands in for BlurView (eightbitlab.com.blurview.RenderScriptBlur): the blur used before Android 12.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * The context is ignored and the blur is a box blur on the CPU, while the library runs
     * RenderScript's Gaussian blur.
     */
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BoxBlur.blur(bitmap, blurRadius);
    }
}
