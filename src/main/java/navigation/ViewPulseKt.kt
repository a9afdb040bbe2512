/*
 * Builds and starts a pulsing scale animation on a view, and returns the AnimatorSet so the caller
 * can cancel it. A listener restarts the set after each end with a start delay, and it stops
 * restarting once a cancel has been seen.
 */
package navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * View 脉冲动画。
 * 缩放 1.0 -> 1.06 -> 1.0 两次，整体持续 800ms，循环间隔 1000ms。
 */
fun View.pulse(): AnimatorSet {
    // Centres the pivot so the scale grows from the middle. Width and height must already be
    // measured, or the pivot falls at 0,0.
    pivotX = width / 2f
    pivotY = height / 2f

    // Five keyframes spread over 800 ms give four segments of about 200 ms each, which is two
    // pulses.
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.06f, 1f, 1.06f, 1f)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.06f, 1f, 1.06f, 1f)

    return AnimatorSet().apply {
        duration = 800
        addListener(object : AnimatorListenerAdapter() {
            // A cancel is followed by onAnimationEnd, so this flag is what skips the restart in
            // that case.
            private var canceled = false

            override fun onAnimationStart(animation: Animator) {
                canceled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (canceled) {
                    return
                }
                // 循环：每次播放完后等待 1 秒再开始
                if (animation.startDelay != 1000L) {
                    animation.startDelay = 1000
                }
                // Restarting fires onAnimationStart again, which clears canceled for the next
                // loop.
                animation.start()
            }
        })
        playTogether(scaleX, scaleY)
        // The first run has no delay; only the loops after it get the 1000 ms delay set in
        // onAnimationEnd.
        if (startDelay != 0L) {
            startDelay = 0
        }
        start()
    }
}
