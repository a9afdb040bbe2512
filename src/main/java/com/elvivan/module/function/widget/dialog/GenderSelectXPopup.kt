package com.elvivan.module.function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupGenderSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import navigation.pulse

class GenderSelectXPopup(context: Context) : BottomPopupView(context) {

    private var binding: XpopupGenderSelectBinding? = null

    private var animatorSet: AnimatorSet? = null

    /**
     * Only 1 and 0 are ever assigned; the default 1 means the boy option is selected when the
     * sheet opens.
     */
    private var selectedGender: Int = 1

    private var startChangeListener: ((gender: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_gender_select
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onMaleClick(view: View) {
        selectedGender = 1
        updateSelection()
    }

    private fun onFemaleClick(view: View) {
        selectedGender = 0
        updateSelection()
    }

    private fun onStartChangeClick(view: View) {
        dismissWith {
            notifyStartChange()
        }
    }

    private fun startChangeAnimation(binding: XpopupGenderSelectBinding) {
        animatorSet = binding.startChange.pulse()
    }

    // Clears the listener and stops the start button animation
    override fun onDestroy() {
        super.onDestroy()
        startChangeListener = null
        animatorSet?.cancel()
    }

    private fun notifyStartChange() {
        startChangeListener?.invoke(selectedGender)
    }

    private fun updateSelection() {
        binding?.becomeBoy?.isSelected = selectedGender == 1
        binding?.becomeGirl?.isSelected = selectedGender == 0
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupGenderSelectBinding.bind(popupImplView)

        binding.xpopupClose.setOnClickListener { onCancelClick(it) }

        binding.becomeBoy.setOnClickListener { onMaleClick(it) }

        binding.becomeGirl.setOnClickListener { onFemaleClick(it) }

        // Deferred with post to a later pass of the UI thread. The returned AnimatorSet is kept so
        // onDestroy can cancel it.
        binding.startChange.post { startChangeAnimation(binding) }

        binding.startChange.setOnClickListener { onStartChangeClick(it) }

        this.binding = binding
        // Applies the current selection to the freshly bound views, which start with neither
        // option marked by this class.
        updateSelection()
    }

    fun setOnStartChangeClickListener(startChangeListener: ((gender: Int) -> Unit)? = null) {
        this.startChangeListener = startChangeListener
    }
}
