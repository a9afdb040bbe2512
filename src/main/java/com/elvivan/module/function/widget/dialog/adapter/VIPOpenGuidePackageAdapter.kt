/*
 * Shows VIP packages as selectable rows whose checked state lives in each item's is_check field. A
 * full bind builds the badge and styled price, while setCheckedPosition moves the flag and
 * notifies both affected rows with CHECK_CHANGED_PAYLOAD, so the payload bind only toggles the
 * selected state without rebuilding spans.
 */
package com.elvivan.module.function.widget.dialog.adapter

import android.view.View
import viewbinding.ViewBindingHelper.getOrInitBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemVipOpenGuidePackageBinding

class VIPOpenGuidePackageAdapter : BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_vip_open_guide_package) {

    init {
        // Taps on package_layout reach the adapter's child-click listener rather than the item
        // click.
        addChildClickViewIds(R.id.package_layout)
    }

    companion object {
        const val CHECK_CHANGED_PAYLOAD = 101
    }

    public override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        getOrInitBinding(holder, ItemVipOpenGuidePackageBinding::bind).apply {
            discountInfo.visibility = if (item.keywords.isNullOrEmpty()) View.GONE else View.VISIBLE
            discountInfo.text = item.keywords
            packageLayout.isSelected = item.is_check == 1

            packageTime.text = item.name
            // The price is built only when extended_text is present, and it relies on the badge
            // visibility set above: with no keywords the three spans use sp_16, sp_32 and sp_16;
            // otherwise they use sp_12, sp_28 and sp_12.
            item.extended_text?.let { vipExtendedBean ->
                SpanUtils.with(packageDiscountPrice)
                    .append("¥")
                    .setFontSize(context.resources.getDimensionPixelSize(if (discountInfo.visibility == View.GONE) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_12))
                    .append(vipExtendedBean.salespricenew_text.toString())
                    .setFontSize(context.resources.getDimensionPixelSize(if (discountInfo.visibility == View.GONE) me.charity.core.R.dimen.sp_32 else me.charity.core.R.dimen.sp_28))
                    .setBold()
                    .append(item.display_text.toString())
                    .setFontSize(context.resources.getDimensionPixelSize(if (discountInfo.visibility == View.GONE) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_12))
                    .create()
            }

        }

    }

    /**
     * An empty payload list leaves the row untouched, and several payloads repeat the same
     * assignment.
     */
    public override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        // Every payload only refreshes the selection state
        for (payload in payloads) {
            getOrInitBinding(holder, ItemVipOpenGuidePackageBinding::bind).apply {
                packageLayout.isSelected = item.is_check == 1
            }
        }
    }

    fun getCheckedIndex(): Int {
        // Returns -1 when no package is checked.
        return data.indexOfFirst { it.is_check == 1 }
    }

    fun getCheckedPackage(): VIPPackageBean? {
        return data.firstOrNull { it.is_check == 1 }
    }

    /**
     * position must be a valid index of data. Only the first checked item is cleared, and passing
     * the already-checked position clears it and then checks it again.
     */
    fun setCheckedPosition(position: Int) {
        val oldPosition = getCheckedIndex()
        if (oldPosition != -1) {
            data[oldPosition].is_check = 0
            notifyItemChanged(oldPosition, CHECK_CHANGED_PAYLOAD)
        }
        data[position].is_check = 1
        notifyItemChanged(position, CHECK_CHANGED_PAYLOAD)
    }

    fun selectDefaultVipPackage() {
        // If no package has grade 2, the current selection is left unchanged.
        val defaultPosition = data.indexOfFirst { it.grade == 2 }
        if (defaultPosition != -1) {
            setCheckedPosition(defaultPosition)
        }
    }

    fun selectGradeTwoPackage() {
        val gradeTwoPosition = data.indexOfFirst { it.grade == 2 }
        if (gradeTwoPosition != -1) {
            setCheckedPosition(gradeTwoPosition)
        }
    }
}
