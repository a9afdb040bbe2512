/*
 * Shows a bottom sheet where the user picks a combo from a list and a pay method, then passes both
 * to a caller-supplied callback when the pay button is tapped. Callers fill the list with
 * setComboData and register the callback with setOnStartPayClickListener. The two pay layouts set
 * selectedPayType and refresh their selected state. The binding exists only after onCreate, so
 * earlier state is kept in fields and applied there.
 */
package com.elvivan.module.customface.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.customface.R
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.databinding.XpopupCustomFaceSwapComboBinding
import com.elvivan.module.customface.widget.adapter.CustomFaceSwapComboAdapter
import com.lxj.xpopup.core.BottomPopupView
import core.aop.SingleClick
import me.charity.core.frame.decoration.SpacesItemDecoration

class CustomFaceSwapComboXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var binding: XpopupCustomFaceSwapComboBinding? = null

    /**
     * Lazy, so the adapter and its click hookup are built once, on first use from onCreate or
     * setComboData; a tap forwards the clicked position to the adapter's updateSelection.
     */
    private val mCustomFaceSwapComboAdapter by lazy {
        CustomFaceSwapComboAdapter().apply {
            setOnItemClickListener { _, _, mPosition ->
                updateSelection(mPosition)
            }
        }
    }

    private val comboList = mutableListOf<CustomFaceSwapComboBean>()
    /**
     * Only 1 and 2 mark a pay layout selected, so any other starting value leaves both unselected
     * until the user taps one.
     */
    private var selectedPayType = MMKVUtil.isRecallMemberChangeFaceWithADPopupShowDelegate()

    override fun getImplLayoutId() = R.layout.xpopup_custom_face_swap_combo

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updateSelectionState()
            }

            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updateSelectionState()
            }

            R.id.start_pay -> {
                // The selected item can be null, so the callback must handle a missing combo.
                onStartPayClickListener?.invoke(mCustomFaceSwapComboAdapter.getSelectedItem(), selectedPayType)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCustomFaceSwapComboBinding.bind(popupImplView).apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mCustomFaceSwapComboAdapter
                addItemDecoration(
                    SpacesItemDecoration(context).apply {
                        setSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_3)
                    }
                )
            }
            wxPayLayout.setOnClickListener(this@CustomFaceSwapComboXPopup)
            aliPayLayout.setOnClickListener(this@CustomFaceSwapComboXPopup)
            startPay.setOnClickListener(this@CustomFaceSwapComboXPopup)
        }
        updateSelectionState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so the destroyed popup no longer holds it.
        setOnStartPayClickListener(null)
    }

    fun setComboData(dataList: List<CustomFaceSwapComboBean>) {
        // Cleared first so each call replaces the list instead of appending.
        comboList.clear()
        comboList.addAll(dataList)
        mCustomFaceSwapComboAdapter.setList(comboList)
    }

    private var onStartPayClickListener: ((CustomFaceSwapComboBean?, Int) -> Unit)? = null
    fun setOnStartPayClickListener(listener: ((CustomFaceSwapComboBean?, Int) -> Unit)? = null) {
        onStartPayClickListener = listener
    }

    fun updateSelectionState() {
        // A no-op before onCreate while binding is null; onCreate calls it again to show the
        // starting value.
        binding?.run {
            wxPayLayout.isSelected = selectedPayType == 1
            aliPayLayout.isSelected = selectedPayType == 2
        }
    }
}
