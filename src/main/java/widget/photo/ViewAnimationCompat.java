/*
 * Schedules a Runnable to run on the view's next animation frame by delegating straight to
 * View.postOnAnimation, which requires API level 16.
 */
package widget.photo;

import android.annotation.TargetApi;
import android.view.View;

/**
 * Utility class for dealing with Views
 *
 */
public class ViewAnimationCompat {

    /**
     * API Level
     */
    public final static int MIN_API_LEVEL = 16;

    @TargetApi(MIN_API_LEVEL)
    public static void postOnAnimationApi16(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    public static void postOnAnimation(View view, Runnable runnable) {
        //noinspection AndroidLintNewApi
        postOnAnimationApi16(view, runnable);
    }

}
