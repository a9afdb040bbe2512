/*
 * Bottom sheet that lets the user pick an age step with a seek bar and passes the chosen value to
 * a callback. onCreate binds the layout, shows the default age and starts a pulse on the start
 * button. Seek bar changes rewrite selectedAge. Tapping start dismisses the sheet before the
 * callback runs, and onDestroy drops the callback and cancels the pulse.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.widget.SeekBar
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupAgeSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import navigation.pulse

class AgeSelectXPopup(context: Context) : BottomPopupView(context),
    SeekBar.OnSeekBarChangeListener {

    /**
     * 点击开始变老事件
     */
    private var startChangeListener: ((Int) -> Unit)? = null

    private var animatorSet: AnimatorSet? = null

    private var binding: XpopupAgeSelectBinding? = null

    // 默认变老岁数
    private var selectedAge = 10

    override fun onCreate() {
        super.onCreate()
        binding = XpopupAgeSelectBinding.bind(popupImplView)
        binding?.apply {
            selectAge.text = selectedAge.toString() + "岁"
            xpopupClose.setOnClickListener {
                dismiss()
            }
            ageSeekBar.setOnSeekBarChangeListener(this@AgeSelectXPopup)
            // post waits until the button is attached and measured before pulsing, and keeps the
            // returned AnimatorSet so onDestroy can cancel it.
            startChange.post {
                animatorSet = startChange.pulse()
            }

            startChange.setOnClickListener {
                // The callback fires only after the dismiss completes, so the caller gets the age
                // once the sheet is gone.
                dismissWith { notifyAgeSelected() }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_age_select
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // 根据进度更新年龄
        selectedAge = (progress + 1 )* 10
        binding?.selectAge?.text = selectedAge.toString()+"岁"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartChangeClickListener(null)
        animatorSet?.let { it.cancel() }
    }

    /**
     * 设置开始变老点击监听
     */
    fun setOnStartChangeClickListener(listener: ((Int) -> Unit)? = null){
        startChangeListener = listener
    }

    /**
     * 通知年龄选择
     */
    private fun notifyAgeSelected(){
        startChangeListener?.invoke(selectedAge)
    }
}
