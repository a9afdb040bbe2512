/*
 * Centre waiting popup for face verification that fills a progress bar from 0 to 100. The
 * animation starts in onCreate and pauses with the popup. showFailed cancels the animation and
 * dismisses the popup. onDestroy cancels the animator and clears it, so startAnimation does
 * nothing after teardown.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupFaceVerificationWaitingBinding
import com.lxj.xpopup.core.CenterPopupView

class FaceVerificationWaitingXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupFaceVerificationWaitingBinding? = null

    private var progressAnimator: ValueAnimator? = null
    fun startAnimation() {
        progressAnimator?.start()
    }

    /** The check failed: the progress stops and the popup goes, so another photo can be taken. */
    fun showFailed() {
        progressAnimator?.cancel()
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        progressAnimator?.pause()
    }

    override fun getImplLayoutId() = R.layout.xpopup_face_verification_waiting

    /**
     * Both size limits return 0 in place of the base popup's own limits.
     */
    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFaceVerificationWaitingBinding.bind(popupImplView)
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            // One repeat means the 500 ms fill runs twice, so the bar reaches 100 twice and the
            // whole animation takes about 1000 ms.
            repeatCount = 1
            interpolator = LinearInterpolator()
            duration = 500L
            addUpdateListener {
                // The binding is set just above, before the animator is created, so it is not null
                // while updates run.
                binding!!.waitingProgress.setProgress(it.animatedValue as Int)
            }
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressAnimator?.cancel()
        progressAnimator = null
    }
}
