/*
 * Reads sizes from the context's display metrics, and dims by lowering the whole window's alpha to
 * 0.5, which restoreBackground sets back to 1.0.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/** Screen sizes and the dimming of a window behind a popup. */
public class Nullable2 {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void dimBackground(Activity activity) {
        setBackgroundAlpha(activity, 0.5f);
    }

    public static void restoreBackground(Activity activity) {
        setBackgroundAlpha(activity, 1.0f);
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        if (activity == null) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // Changing the fetched attributes has no effect until they are set back on the window.
        activity.getWindow().setAttributes(params);
    }
}
