/*
 * Binds VIP package items to selectable cards, styling each card by its is_check flag and
 * optionally running a countdown on it. A full bind sets the label, name, price spans and
 * description, and starts a CountDownTimer whose onTick writes the remaining time back into the
 * item, so a later rebind resumes from there. selectPosition unchecks the first checked item,
 * checks the given one and notifies both rows with CHECK_PAYLOAD, so the payload overload restyles
 * only the selection visuals. Timers are kept both by layout position and by holder, and
 * cancelAllTimers cancels every timer stored by position.
 */
package com.elvivan.module.common.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import androidx.core.view.isGone
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemTwoMemberPackageStyleBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import ext.clearGradient
import ext.getViewColor
import ext.setGone
import ext.applyGradientColors
import ext.setVisible
import javax.inject.Inject
import viewbinding.getOrInitBinding

class TwoMemberPackageStyleAdapter @Inject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_two_member_package_style) {


    /**
     * 保存已经初始化的倒计时对象，便于统一取消
     */
    private val countDownTimers = SparseArray<CountDownTimer>()

    /**
     * 每个 ViewHolder 当前绑定的倒计时，复用时先取消
     */
    private val holderTimers = HashMap<BaseViewHolder, CountDownTimer>()

     init {
         // Makes taps on package_layout reach the adapter's item-child click listener, so the host
         // can react to a card being chosen.
         addChildClickViewIds(R.id.package_layout)
    }

    /**
     * Lightweight rebind used for payload notifications: it repeats only the selection styling,
     * once per payload, and leaves text, price and timers untouched.
     */
    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        for (any in payloads) {
            val itemPackageBinding = holder.getOrInitBinding(ItemTwoMemberPackageStyleBinding::bind)
            itemPackageBinding.packageLayout.isSelected = item.is_check == 1

            // Posted, so the animation is started or stopped after the current binding pass rather
            // than in the middle of it.
            itemPackageBinding.lightingAnimation.post {
                itemPackageBinding.lightingAnimation.apply {
                    if(item.is_check == 1){
                        startAnimation()
                    }else{
                        stopAnimation()
                    }
                }
            }

            val packageTime = itemPackageBinding.packageTime
            // A value of 0 gets flat grey text with the gradient removed; any other value gets the
            // theme gradient, although only 1 also sets isSelected.
            if(item.is_check == 0){
                packageTime.setTextColor(packageTime.getViewColor(R.color.c_999999))
                packageTime.clearGradient()
            }else{
                packageTime.applyGradientColors(
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color
                )
            }

            itemPackageBinding.packageDiscountPrice.isSelected = item.is_check == 1

            itemPackageBinding.discountInfo.isSelected = item.is_check == 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val itemPackageBinding = holder.getOrInitBinding(ItemTwoMemberPackageStyleBinding::bind)

        itemPackageBinding.packageLayout.isSelected = item.is_check == 1

        itemPackageBinding.lightingAnimation.post {
            itemPackageBinding.lightingAnimation.apply {
                // 先停止，再按选中状态重新播放
                stopAnimation()
                if(item.is_check == 1){
                    startAnimation()
                }
            }
        }

        itemPackageBinding.packageLabel.run {
            text = item.tag

            // The label is hidden when the tag is null or empty.
            setVisible(!item.tag.isNullOrEmpty())

        }
        val packageTime = itemPackageBinding.packageTime
        packageTime.text = item.name

        if(item.is_check == 0){
            packageTime.setTextColor(packageTime.getViewColor(R.color.c_999999))
            packageTime.clearGradient()
        }else{
            packageTime.applyGradientColors(
                com.elvivan.module.res.R.color.c_theme_start_color,
                com.elvivan.module.res.R.color.c_theme_end_color
            )
        }

        val countDownText = itemPackageBinding.countDownText
        // Both description views start hidden, and any timer left on this recycled holder by a
        // previous item is cancelled before a new one may start.
        countDownText.setGone(true)
        val discountInfo = itemPackageBinding.discountInfo
        discountInfo.setGone(true)
        holderTimers.remove(holder)?.cancel()

        // A countdown runs only when is_count_down is nonzero, extended_text is present and time
        // remains; -1 stands for a default of ten minutes. Once onFinish zeroes both fields, later
        // binds take the keywords branch instead.
        if (item.is_count_down != 0 && item.extended_text != null && item.custom_millisInFuture != 0L) {
            countDownText.setGone(false)

            // A timer registered for the same layout position is also cancelled, so two timers
            // never write to one row.
            var countDownTimer = countDownTimers.get(holder.layoutPosition)
            countDownTimer?.cancel()

            val countDownMillis = if (item.custom_millisInFuture == -1L) {
                600000L // 10min
            } else {
                item.custom_millisInFuture
            }
            countDownTimer = CountDownTimer(null, countDownMillis, 10).apply {
                /**
                 * 倒计时监听事件。
                 */
                setListener(object : CountDownTimer.Listener {

                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        //更新倒计时的时间，防止复用重置后重新倒计时
                        item.custom_millisInFuture = millisUntilFinished
                        // Example: 125430 ms left gives ms = 430 / 10 = 43, second = 125 % 60 = 5
                        // and minute = 2, shown as "02:05:43". Minutes wrap at 60, so any hours
                        // are dropped.
                        val ms = (millisUntilFinished % 1000) / 10
                        val second = millisUntilFinished / 1000 % 60
                        val minute = millisUntilFinished / (1000 * 60) % 60
                        itemPackageBinding.countDownText.text =
                            "${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}:${if (ms < 10) "0$ms" else ms}"
                    }

                    override fun onFinish() {
                        // Only the item's fields are reset here; the countdown text stays visible
                        // until the row is bound again.
                        countDownTimer?.cancel()
                        item.custom_millisInFuture = 0L
                        item.is_count_down = 0
                    }

                })
            }
            countDownTimer.start()
            countDownTimers.put(holder.layoutPosition,countDownTimer)
            holderTimers[holder] = countDownTimer
        } else {
            // Without a countdown, the keywords text is shown only if it is non-empty.
            discountInfo.setGone(item.keywords.isNullOrEmpty())
            discountInfo.text = item.keywords
        }

        // The description container is hidden only when both of its children are gone.
        itemPackageBinding.descLayout.setGone(discountInfo.isGone && countDownText.isGone)

        val packageDiscountPrice = itemPackageBinding.packageDiscountPrice
        packageDiscountPrice.isSelected = item.is_check == 1

        // Builds the price as "¥" at 13dp, the sale price at 24dp and display_text at 13dp;
        // without extended_text the middle part is empty.
        SpanUtils.with(packageDiscountPrice)
            .append("¥").setFontSize(13, true)
            .append("${item.extended_text?.salespricenew_text ?: ""}").setFontSize(24, true)
            .append(item.display_text.toString()).setFontSize(13, true)
            .create()

        discountInfo.isSelected = item.is_check == 1
    }

    /**
     * Checks the first item with grade 2, or does nothing if there is none.
     */
    fun selectGradeTwo(){
        val gradeTwoIndex = data.indexOfFirst {
            it.grade == 2
        }
        if(gradeTwoIndex != -1){
            selectPosition(gradeTwoIndex)
        }
    }

    /**
     * Same lookup and selection as selectGradeTwo.
     */
    fun selectGradeTwoItem(){
        val gradeTwoIndex = data.indexOfFirst {
            it.grade == 2
        }
        if(gradeTwoIndex != -1){
            selectPosition(gradeTwoIndex)
        }
    }

    /**
     * 选中单个条目
     */
    fun selectPosition(position: Int) {
        //取消之前的选中
        val index = data.indexOfFirst {
            // Only the first checked item is cleared, so the code relies on at most one item being
            // checked at a time.
            it.is_check == 1
        }
        if (index != -1) {
            data[index].is_check = 0
            notifyItemChanged(index, CHECK_PAYLOAD)
        }
        //选中当前条目
        data[position].is_check = 1
        // Passing the payload routes the rebind to the lightweight convert overload instead of a
        // full bind.
        notifyItemChanged(position, CHECK_PAYLOAD)
    }

    /**
     * 获取当前选中的会员套餐
     */
    fun getCheckedItem() = data.find { it.is_check == 1 }

    /**
     * 获取当前选中的会员套餐位置
     */
    fun getCheckedPosition() = data.indexOfFirst { it.is_check == 1 }


    /**
     * 取消全部的倒计时
     */
    fun cancelAllTimers() {
        // Timers are cancelled but stay in the array.
        if (countDownTimers.size() == 0) {
            return
        }
        for (i in 0 until countDownTimers.size()) {
            countDownTimers.valueAt(i)?.cancel()
        }
    }

    companion object {
        /**
         * Used only as a marker, because the payload overload never reads the payload's value.
         */
        const val CHECK_PAYLOAD = 101
    }




}
