/*
 * Drop-down popup with five time-range options for the team screen. It stores the choice as an int
 * code, marks the matching option as selected and reports the code through TimeSelectListener.
 * Callers may preset the code with setSelectedTime before or after creation, because onCreate
 * reapplies it once the views are bound. Each click updates the code and the highlight, notifies
 * the listener and closes the popup.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMyTeamTimeSelectBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import core.aop.SingleClick

/**
 * 我的团队 - 时间选择弹窗
 * 包含：Today/Yesterday/Nealy7Days/Nealy30Days/All Selection
 */
class MyTeamTimeSelectXPopup(context: Context) : PartShadowPopupView(context),
    View.OnClickListener {

    private var binding: XpopupMyTeamTimeSelectBinding? = null

    /**
     * 当前选择的时间段
     * 0-all, 1-today, 2-yesterday, 3-nealy7days, 4-nealy30days
     */
    private var selectedTime: Int = 0

    /**
     * Before onCreate the binding is null, so only the field changes, and onCreate's
     * updateSelectionState shows it later.
     */
    fun setSelectedTime(time: Int) {
        selectedTime = time
        updateSelectionState()
    }

    /** 时间选择回调 */
    private var timeSelectListener: TimeSelectListener? = null

    fun setOnTimeSelectListener(listener: TimeSelectListener?) {
        timeSelectListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_my_team_time_select
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()

        binding = XpopupMyTeamTimeSelectBinding.bind(popupImplView)

        // Applies any code preset through setSelectedTime before the click listeners are attached.
        updateSelectionState()

        binding?.apply {
            todaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            yesterdaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy7DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy30DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            allSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's listener so the popup no longer refers to it after destruction.
        setOnTimeSelectListener(null)
    }

    /** 更新选择状态 */
    private fun updateSelectionState() {
        binding?.apply {
            // Exactly one option is selected for codes 0 to 4. For example, 3 selects only
            // nealy7DaysSelect, and any other value leaves all five unselected.
            todaySelect.isSelected = selectedTime == 1
            yesterdaySelect.isSelected = selectedTime == 2
            nealy7DaysSelect.isSelected = selectedTime == 3
            nealy30DaysSelect.isSelected = selectedTime == 4
            allSelect.isSelected = selectedTime == 0
        }
    }

    /**
     * The SingleClick aspect wraps this handler and calls it through the companion's
     * onTimeOptionClick.
     */
    @SingleClick
    override fun onClick(v: View?) {
        // An unrecognised id keeps the previous value, but the listener is still notified and
        // dismiss() still runs.
        when (v?.id) {
            R.id.today_select -> selectedTime = 1
            R.id.yesterday_select -> selectedTime = 2
            R.id.nealy_7_days_select -> selectedTime = 3
            R.id.nealy_30_days_select -> selectedTime = 4
            R.id.all_select -> selectedTime = 0
        }
        updateSelectionState()
        timeSelectListener?.onTimeSelected(selectedTime)
        dismiss()
    }

    /** 时间选择回调接口 */
    fun interface TimeSelectListener {
        /**
         * @param timePeriod 0-all, 1-today, 2-yesterday, 3-nealy7days, 4-nealy30days
         */
        fun onTimeSelected(timePeriod: Int)
    }

    /**
     * Static entry point that gives the click aspect a way to call onClick on a given popup
     * instance. The joinPoint argument is not used.
     */
    companion object {
        /** What the click aspect's closure (MyTeamTimeSelectXPopupMethodInvoker) runs. */
        @JvmStatic
        fun onTimeOptionClick(target: MyTeamTimeSelectXPopup, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
