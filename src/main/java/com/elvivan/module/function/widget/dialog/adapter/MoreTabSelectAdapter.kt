/*
 * Renders a list of tab labels in which the row at selectedPosition gets the selected gradient
 * pill and text colour and every other row gets the unselected style. A full bind in convert
 * compares each holder's layoutPosition with selectedPosition. selectPosition instead posts two
 * payload updates, and the payload overload of convert handles them by swapping only the
 * background and the text colour. The two gradient drawables are built once on first use and
 * shared by all rows.
 */
package com.elvivan.module.function.widget.dialog.adapter

import app.buildinfo.getOrInitBinding
import app.ext.getAdapterColor
import app.ext.getAdapterDimen
import app.ext.getContextColor
import app.tabs.TabInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemFaceMoreTabBinding
import com.noober.background.drawable.DrawableCreator
import com.elvivan.module.skin.R as SkinR
import me.charity.core.R as CoreR

class MoreTabSelectAdapter :
    BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.item_face_more_tab) {

    /**
     * Starts at 0, so the first row shows as selected before selectPosition is ever called; it is
     * not checked against the data size.
     */
    private var selectedPosition = 0

    /**
     * Horizontal gradient with 22dp-dimen corners, built lazily and reused by every selected row,
     * so changing it restyles all of them together.
     */
    private val mSelectSolidDrawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(getAdapterDimen(CoreR.dimen.dp_22))
            .setGradientColor(
                getAdapterColor(SkinR.color.c_tab_label_select_bg_start_color),
                context.getContextColor(SkinR.color.c_tab_label_select_bg_end_color)
            )
            .setGradientAngle(0)
            .build()
    }

    private val mUnSelectSolidDrawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(getAdapterDimen(CoreR.dimen.dp_22))
            .setGradientColor(
                getAdapterColor(SkinR.color.c_tab_label_unselect_bg_start_color),
                context.getContextColor(SkinR.color.c_tab_label_unselect_bg_end_color)
            )
            .setGradientAngle(0)
            .build()
    }

    override fun convert(holder: BaseViewHolder, item: TabInfo) {
        with(holder.getOrInitBinding(ItemFaceMoreTabBinding::bind)) {
            // The check uses layoutPosition, so a recycled holder that is bound at a new position
            // picks up the style for that position.
            val isSelectedItem = selectedPosition == holder.layoutPosition
            tabText.text = item.tabTitle
            tabText.setTextColor(tabText.context.getContextColor(if (isSelectedItem) SkinR.color.c_tab_label_select_text_color else SkinR.color.c_tab_label_unselect_text_color))
            tabText.background = if (isSelectedItem) mSelectSolidDrawable else mUnSelectSolidDrawable
        }
    }

    /**
     * Example: with selectedPosition 0, selectPosition(3) sends UNSELECT_PAYLOAD to row 0 and
     * SELECT_PAYLOAD to row 3, then stores 3. If the current row is selected again, both payloads
     * go to that one row.
     */
    fun selectPosition(position: Int) {
        // With no data it returns early, so selectedPosition stays unchanged.
        if (data.isNullOrEmpty()) return
        notifyItemChanged(selectedPosition, UNSELECT_PAYLOAD)
        notifyItemChanged(position, SELECT_PAYLOAD)
        selectedPosition = position
    }

    /**
     * Payloads are applied in list order, so when several arrive in one bind the last one decides
     * the style; any other payload value is ignored.
     */
    override fun convert(holder: BaseViewHolder, item: TabInfo, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                UNSELECT_PAYLOAD -> {
                    with(holder.getOrInitBinding(ItemFaceMoreTabBinding::bind)) {
                        tabText.background = mUnSelectSolidDrawable
                        tabText.setTextColor(tabText.context.getContextColor(SkinR.color.c_tab_label_unselect_text_color))
                    }
                }
                SELECT_PAYLOAD -> {
                    with(holder.getOrInitBinding(ItemFaceMoreTabBinding::bind)) {
                        tabText.background = mSelectSolidDrawable
                        tabText.setTextColor(tabText.context.getContextColor(SkinR.color.c_tab_label_select_text_color))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These ints only tag payloads and must differ from each other.
         */
        const val UNSELECT_PAYLOAD = 100
        const val SELECT_PAYLOAD = 101
    }
}
