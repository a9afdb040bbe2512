/*
 * Wraps a LinearLayoutManager so a flag can report both axes as unscrollable, freezing the list
 * without changing its orientation.
 */
package com.elvivan.module.aichat.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ChatLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Starts true, so scrolling works until disabled.
     */
    private var canScroll = true

    fun setScrollEnabled(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun canScrollHorizontally(): Boolean {
        return canScroll && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return canScroll && super.canScrollVertically()
    }
}
