/*
 * Binds VIP package rows into a list where at most one row is selected, marked by is_check equal
 * to 1. A full bind draws the tag, the name, the price text and either the keywords or a running
 * countdown. A payload bind only refreshes the selection and the lighting animation. Each
 * countdown writes its remaining time back into its item on every tick, so a later rebind resumes
 * from there. Timers are kept both by adapter position and on the view's tag, and cancelAllTimers
 * cancels every stored one at once.
 */
package com.elvivan.module.common.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.View
import androidx.core.view.isGone
import app.buildinfo.getOrInitBinding
import app.ext.getContextColor
import app.ext.setVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemThreeMemberPackageStyleBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import javax.inject.Inject

class ThreeMemberPackageStyleAdapter @Inject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_three_member_package_style) {

    init {
        // Taps on package_layout are reported as child clicks, which is where a caller can invoke
        // selectPosition.
        addChildClickViewIds(R.id.package_layout)
    }

    @JvmField
    val countDownTimers = SparseArray<CountDownTimer>()

    fun cancelAllTimers() {
        if (countDownTimers.size() == 0) {
            return
        }
        // Cancels each timer by index; the entries stay in the array until a later bind for the
        // same position replaces them.
        var size = countDownTimers.size()
        var i = 0
        while (i < size) {
            countDownTimers.valueAt(i)?.cancel()
            i++
        }
    }

    fun selectPosition(position: Int){
        // Clears the previously checked row first so only one stays selected; with none checked,
        // indexOfFirst gives -1 and takeIf skips this step.
        data.indexOfFirst { it.is_check?.equals(1) == true }.takeIf { it >= 0 }?.let {
            data[it].is_check = 0
            notifyItemChanged(it, CHECK_CHANGED_PAYLOAD)
        }
        // position must lie within data or the list access throws; reselecting the checked row
        // clears it and then sets it again.
        data[position].is_check =  1
        notifyItemChanged(position, CHECK_CHANGED_PAYLOAD)
    }

    /**
     * 获取当前选中的 item。
     *
     * @return 如果有选中的 item，则返回该 item；否则返回 null。
     */
    fun getCheckedItem(): VIPPackageBean? {
        return data.find { it.is_check?.equals(1) == true }
    }

    /**
     * 局部刷新：只更新选中状态与选中动画。
     */
    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        // Any payload takes this partial path, not only CHECK_CHANGED_PAYLOAD, and the same work
        // is repeated once per payload.
        for (payload in payloads) {
            val binding = holder.getOrInitBinding(ItemThreeMemberPackageStyleBinding::bind)
            binding.packageLayout.isSelected = item.is_check == 1
            // The animation change is posted to the view, so it runs on a later pass of the main
            // thread instead of during binding.
            binding.lightingAnimation.post {
                updateCheckAnimationLater(binding, item)
            }
        }
    }

    /**
     * 默认选中标记为2的第一个
     */
    fun selectFirstGradeTwo(){
        // Picks the first grade 2 row in data order; nothing changes if there is none.
        data.indexOfFirst { it.grade == 2 }.takeIf { it >= 0 }?.let { selectPosition(it) }
    }

    /**
     * 此方法用于确保只处理第一个 grade 为 2 的项。
     * 如果需要处理所有 grade 为 2 的项，可以考虑其他方法
     */
    fun selectGradeTwoItem() {
        // Same lookup as selectFirstGradeTwo: -1 means there is no grade 2 row and no change is
        // made.
        val gradeTwoIndex = data.indexOfFirst { it.grade == 2 }
        gradeTwoIndex.takeIf { it >= 0 }?.let { selectPosition(it) }
    }

    /**
     * Returns -1 when no row is checked.
     */
    fun indexOfChecked(): Int {
        return data.indexOfFirst {
            it.is_check?.equals(1) == true
        }
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binding = holder.getOrInitBinding(ItemThreeMemberPackageStyleBinding::bind)
        binding.packageLabel.run {
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a tag
            // take the same room.
            visibility = if (item.tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            text = item.tag
        }
        binding.packageLayout.isSelected = item.is_check == 1
        binding.lightingAnimation.post {
            updateCheckAnimation(binding, item)
        }
        binding.packageTime.text = item.name
        // 先隐藏倒计时与优惠信息
        binding.countDownText.setVisible(true)
        binding.discountInfo.setVisible(true)
        (binding.countDownText.getTag(R.id.count_down_text) as? CountDownTimer)?.cancel()
        // Any timer on this recycled view's tag was cancelled just above. The countdown runs only
        // when is_count_down is nonzero, extended_text exists and custom_millisInFuture is not 0.
        // After onFinish zeroes those fields, the row falls back to keywords.
        if (item.is_count_down == 0 || item.extended_text == null || item.custom_millisInFuture == 0L) {
            binding.discountInfo.setVisible(item.keywords.isNullOrEmpty())
            binding.discountInfo.text = item.keywords
        } else {
            binding.countDownText.setVisible(false)

            // 取消该位置已有的 CountDownTimer
            countDownTimers[holder.layoutPosition]?.cancel()

            // A value of -1 is replaced by 10 * 60 * 1000 = 600000 ms, ten minutes. Any other
            // value resumes from what an earlier tick saved.
            val countDownTimer = CountDownTimer(null, item.custom_millisInFuture.takeIf { it != -1L } ?: (10 * 60 * 1000L), 10)
            countDownTimer.setListener(object : CountDownTimer.Listener {
                @SuppressLint("SetTextI18n")
                override fun onTick(leftTimeInMilliseconds: Long) {
                    item.custom_millisInFuture = leftTimeInMilliseconds
                    // Formats as mm:ss:cc. For example, 125430 ms gives 43, 5 and 2, shown as
                    // 02:05:43. Minutes wrap at 60, so hours are dropped.
                    val milliseconds = leftTimeInMilliseconds % 1000 / 10
                    val seconds = leftTimeInMilliseconds / 1000 % 60
                    val minutes = leftTimeInMilliseconds / 1000 / 60 % 60
                    binding.countDownText.text = "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}:${if (milliseconds < 10) "0$milliseconds" else milliseconds}"
                }

                // Zeroing both fields sends the next full bind down the keywords branch; the row
                // is not redrawn here.
                override fun onFinish() {
                    countDownTimer.cancel()
                    item.custom_millisInFuture = 0L
                    item.is_count_down = 0
                }
            })
            countDownTimer.start()
            // Stored under layoutPosition and on the view's tag, so both cancelAllTimers and a
            // rebind of this view can stop it.
            countDownTimers.put(holder.layoutPosition, countDownTimer)
            binding.countDownText.setTag(R.id.count_down_text, countDownTimer)
        }
        // descLayout follows whether discountInfo and countDownText are both gone. That result
        // then picks the larger or smaller font sizes for the price text below.
        binding.descLayout.setVisible(binding.discountInfo.isGone && binding.countDownText.isGone)

        // The price text is rebuilt only when extended_text is present; otherwise
        // packageDiscountPrice keeps whatever it last showed.
        item.extended_text?.let {
            binding.packageDiscountPrice.let{ textView ->
                SpanUtils.with(textView)
                    .append("¥")
                    .setForegroundColor(context.getContextColor(R.color.c_3dbcfd))
                    .setFontSize(context.resources.getDimensionPixelSize(if (binding.descLayout.isGone) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_12))
                    .append("${it.salespricenew_text}")
                    .setForegroundColor(context.getContextColor(R.color.c_07ecfd))
                    .setFontSize(context.resources.getDimensionPixelSize(if (binding.descLayout.isGone) me.charity.core.R.dimen.sp_36 else me.charity.core.R.dimen.sp_28))
                    .appendLine()
                    .append("${item.display_text}")
                    .setForegroundColor(context.getContextColor(R.color.c_3dbcfd))
                    .setFontSize(context.resources.getDimensionPixelSize(if (binding.descLayout.isGone) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_12))
                    .create()
            }
        }
    }

    companion object {
        /**
         * Passed by selectPosition to notifyItemChanged to mark a selection change.
         */
        const val CHECK_CHANGED_PAYLOAD = 101


        // 抽取出的方法，用于更新 lightingAnimation 动画
        private fun updateCheckAnimation(binding: ItemThreeMemberPackageStyleBinding, item: VIPPackageBean) {
            // Starts the lighting animation for the checked row and stops it for every other row.
            // updateCheckAnimationLater below does the same and is the one called on payload
            // binds.
            binding.lightingAnimation.run {
                if (item.is_check == 1) {
                    startAnimation() // 开始动画
                } else {
                    stopAnimation() // 停止动画
                }
            }
        }
        // 抽取出的方法，延迟更新 lightingAnimation 动画
        private fun updateCheckAnimationLater(binding: ItemThreeMemberPackageStyleBinding, item: VIPPackageBean) {
            binding.lightingAnimation.run {
                if (item.is_check == 1) {
                    startAnimation() // 开始动画
                } else {
                    stopAnimation() // 停止动画
                }
            }
        }
    }
}
