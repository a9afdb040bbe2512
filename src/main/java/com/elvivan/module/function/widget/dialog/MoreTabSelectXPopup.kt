package com.elvivan.module.function.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.getViewColor
import app.tabs.TabInfo
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupFaceMoreTabBinding
import com.elvivan.module.function.widget.dialog.adapter.MoreTabSelectAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import me.charity.core.frame.decoration.GridSpaceItemDecoration

class MoreTabSelectXPopup(context: Context) : PartShadowPopupView(context) {

    private var binding: XpopupFaceMoreTabBinding? = null

    /**
     * Created on first access, so setTabData and setSelectedTab can fill it before the
     * RecyclerView exists; onCreate then attaches this same instance.
     */
    private val mMoreTabSelectAdapter by lazy { MoreTabSelectAdapter() }

    private var tabSelectedChangedListener: OnTabSelectedChangedListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_face_more_tab
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupFaceMoreTabBinding.bind(popupImplView)
        this.binding = binding

        binding.root.setBackgroundColor(getViewColor(com.elvivan.module.skin.R.color.c_tab_more_xpopup_bg))

        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(context, 5)
            adapter = mMoreTabSelectAdapter
            addItemDecoration(GridSpaceItemDecoration(context, me.charity.core.R.dimen.dp_8))
        }

        mMoreTabSelectAdapter.setOnItemClickListener { _, _, position ->
            onTabItemClick(position)
        }
    }

    private fun onTabItemClick(position: Int) {
        // The position indexes the list given to setTabData; for example, tapping the third item
        // selects and reports 2.
        mMoreTabSelectAdapter.selectPosition(position)
        tabSelectedChangedListener?.onTabSelected(position)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabSelectedChangedListener = null
    }

    fun setOnTabSelectedChangedListener(tabSelectedChangedListener: OnTabSelectedChangedListener?) {
        this.tabSelectedChangedListener = tabSelectedChangedListener
    }

    fun setTabData(tabList: List<TabInfo>) {
        mMoreTabSelectAdapter.setList(tabList)
    }

    /**
     * Only updates the adapter's selection; it does not notify the listener or dismiss, unlike a
     * user tap.
     */
    fun setSelectedTab(index: Int) {
        mMoreTabSelectAdapter.selectPosition(index)
    }

    fun interface OnTabSelectedChangedListener {

        fun onTabSelected(index: Int)
    }
}
