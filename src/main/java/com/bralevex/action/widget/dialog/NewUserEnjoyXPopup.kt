/*
 * Shows a bottom sheet with an offer image, a label, a pay button and a five-minute countdown.
 * setPopupData stores the image and package and calls refreshViews. refreshViews is a no-op until
 * onCreate binds the layout, and onCreate calls it again afterwards. onCreate also loads the
 * image, wires the clicks, posts the button pulse and starts the timer. onDestroy cancels the
 * animator and timer and clears the pay callback.
 */
package com.bralevex.action.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import app.ext.getViewDimenPixel
import app.ext.load2
import com.blankj.utilcode.util.SpanUtils
import com.bralevex.action.R
import com.bralevex.action.databinding.XpopupNewUserEnjoyBinding
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView
import navigation.pulse

class NewUserEnjoyXPopup(context: Context) : BottomPopupView(context) {
    private var popupImage: String? = null
    private var vipPackage: VIPPackageBean? = null
    private var onStartPayClickListener: (() -> Unit)? = null

    private var binding: XpopupNewUserEnjoyBinding? = null
    private var startPayAnimator: AnimatorSet? = null

    /**
     * The lazy timer is built on first use in onCreate; onDestroy then cancels that same instance.
     */
    private val mNewUserEnjoyCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(null, 5 * 60 * 1000, 10).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onTick(duration: Long) {
                    // Split the remaining time into its parts
                    val millis = duration % 1000 / 10
                    // With duration 125340: millis 34 (hundredths), second 5, minute 2.
                    val second = duration / 1000 % 60
                    val minute = duration / 1000 / 60 % 60
                    val hour = duration / 1000 / 60 / 60 % 24
                    val day = duration / 1000 / 60 / 60 / 24

                    binding?.apply {
                        // Only minutes, seconds and hundredths are shown, each padded to two
                        // digits.
                        countDownMin.text = if (minute < 10) "0$minute" else minute.toString()
                        countDownSec.text = if (second < 10) "0$second" else second.toString()
                        countDownMillis.text =
                            if (millis < 10) "0$millis" else millis.toString()
                    }
                }

                override fun onFinish() {
                    mNewUserEnjoyCountDownTimer.cancel()
                }
            })
        }
    }

    fun refreshViews() {
        binding?.run {
            // A null or empty tag falls back to the fixed default label.
            newUserEnjoyLabel.text = vipPackage?.tag.run { if (isNullOrEmpty()) "新用户专享" else vipPackage?.tag }

            val buttonCopywriter = vipPackage?.subscribe_button_copywriter
            if (buttonCopywriter.isNullOrEmpty()) {
                startPay.text = "开启试用"
            } else {
                // The delimiter "\\n" is a literal backslash followed by n, not a newline
                // character.
                val split = vipPackage!!.subscribe_button_copywriter!!.split("\\n")

                //  分段
                if (split.size == 1) {
                    // 默认
                    SpanUtils.with(startPay)
                        .append(split[0])
                        .setFontSize(getViewDimenPixel(me.charity.core.R.dimen.sp_16))
                        .setBold()
                        .create()
                } else {
                    // Only the first two segments are used. The bold 16 sp first line is followed
                    // by a 10 sp second line, and any later segments are dropped.
                    SpanUtils.with(startPay)
                        .append(split[0])
                        .setFontSize(getViewDimenPixel(me.charity.core.R.dimen.sp_16))
                        .setBold()
                        .append("\n${split[1]}")
                        .setFontSize(getViewDimenPixel(me.charity.core.R.dimen.sp_10))
                        .create()
                }
            }
        }
    }

    /**
     * If this is called before onCreate, the text is applied when onCreate runs. The image is
     * loaded only in onCreate, so calling this later updates the text but not the image.
     */
    fun setPopupData(popupImage: String, vipPackage: VIPPackageBean) {
        this@NewUserEnjoyXPopup.popupImage = popupImage
        this.vipPackage = vipPackage
        refreshViews()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_new_user_enjoy
    }

    override fun onCreate() {
        super.onCreate()

        XpopupNewUserEnjoyBinding.bind(popupImplView).apply {
            xpopupImage.load2(popupImage)

            xpopupClose.setOnClickListener { onCloseClick(it) }
            // Posted to the view's queue so the pulse starts after the current layout pass rather
            // than during bind.
            startPayLayout.post { initStartPayAnimation(this) }
            startPay.setOnClickListener { onStartPayClick(it) }
            // Assigned before refreshViews and before the timer starts, so both can reach the
            // views.
            binding = this

            refreshViews()
        }

        mNewUserEnjoyCountDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        startPayAnimator?.cancel()

        mNewUserEnjoyCountDownTimer.cancel()

        // Drops the caller's lambda so a destroyed popup no longer holds it.
        setOnStartPayClickListener(null)
    }

    fun setOnStartPayClickListener(listener: (() -> Unit)? = null) {
        onStartPayClickListener = listener
    }

    private fun initStartPayAnimation(binding: XpopupNewUserEnjoyBinding) {
        startPayAnimator = binding.startPayLayout.pulse()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun onStartPayClick(v: View?) {
        onStartPayClickListener?.invoke()
    }
}
