/*
 * Shows a list of hair styles passed in through the intent as a grid whose column count follows
 * the item count. The user can switch into a manage mode, where items can be dragged and removed,
 * and can export the visible grid to the gallery. onCreate reads the list, and initView prepares
 * the adapter and fills it. From then on, the adapter's data is the live list, and onBackPressed
 * returns it as the result. The adapter's drag-enabled flag is the shared state: onClick toggles
 * it, and it drives the button label and the visibility of the export button and the tip.
 */
package com.elvivan.module.norvivio.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.adapter.HairStyleComparisonAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityHairStyleComparisonBinding
import com.elvivan.module.norvivio.databinding.ItemHairStyleComparisonBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import toast.ToastUtils2 as ToastUtils
import viewbinding.getOrInitBinding

@AndroidEntryPoint
@Route(path = "/norvivio/HairStyleComparisonActivity")
class HairStyleComparisonActivity: Hilt_HairStyleComparisonActivity<ActivityHairStyleComparisonBinding>() {
    @Inject
    lateinit var mHairStyleComparisonAdapter: HairStyleComparisonAdapter
    /**
     * Holds the list read from the intent. It is not updated on removal or reordering, because the
     * adapter's data takes over once initView has run.
     */
    private var hairStyleBeanList: List<HairStyleBean>? = null

    // Hands the remaining styles back to the caller.
    override fun onBackPressed() {
        val intent = Intent()
        // Uses the adapter's current data rather than the intent list, so removals and drag
        // reorders reach the caller.
        intent.putExtras(bundleOf("hairStyleBeanList" to mHairStyleComparisonAdapter.data))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun isImmersionDisabled(): Boolean {
        // Returns the opposite of whatever the base class answers.
        return !super.isImmersionDisabled()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        // The title bar's left button goes through the same path as Back, so the result is always
        // set before finishing.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleBar)
        immersionBar {
            statusBarDarkFont(true)
        }
        // A missing extra casts to null. Null and empty lists both stop here with an error toast,
        // so the !! uses in initView never see null.
        hairStyleBeanList = intent.getSerializableExtra("hairStyleBeanList") as List<HairStyleBean>?
        if (hairStyleBeanList.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    fun initView() {
        binding.titleBar.setOnTitleBarListener(this)
        setClickListeners(binding.manageImage,binding.exportImage)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // A child click on any item removes the item at that position.
        mHairStyleComparisonAdapter.setOnItemChildClickListener { _, _, position -> removeHairStyleData(position) }
        // Shows the delete marker of an item only while it is being dragged.
        mHairStyleComparisonAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                val bindingHolder = (viewHolder as BaseViewHolder).getOrInitBinding { parent ->
                    ItemHairStyleComparisonBinding.bind(parent)
                }
                bindingHolder.deleteButton.visibility = View.VISIBLE
            }

            override fun onItemDragMoving(viewHolder: RecyclerView.ViewHolder?, pos: Int, viewHolder1: RecyclerView.ViewHolder?, pos1: Int) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                val bindingHolder = (viewHolder as BaseViewHolder).getOrInitBinding { parent ->
                    ItemHairStyleComparisonBinding.bind(parent)
                }
                bindingHolder.deleteButton.visibility = View.GONE
            }
        })
        binding.recyclerView.setAdapter(mHairStyleComparisonAdapter)
        // Clears the manage flag on every item, so the screen always opens outside manage mode,
        // even if the caller passed items with the flag set.
        for (y in hairStyleBeanList!!.indices) {
            hairStyleBeanList!![y].isManageMode = false
        }

        mHairStyleComparisonAdapter.setList(hairStyleBeanList)
        // For example, five items give three columns.
        updateSpanCount(hairStyleBeanList!!)
    }

    @SingleClick
    private fun removeHairStyleData(position: Int) {
        mHairStyleComparisonAdapter.removeAt(position)
        // Recomputes the columns from what is left. For example, removing one of three items
        // switches the grid from three columns to two.
        updateSpanCount(mHairStyleComparisonAdapter.data)
    }

    fun updateSpanCount(hairStyleList: List<HairStyleBean>) {
        // One item gives one column. Two or four items give two columns, so four items form a 2×2
        // grid. Any other count, including zero and three, gives three columns.
        val count = when (hairStyleList.size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = count
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.manage_image) {
            // The flipped flag drives everything below. Items enter or leave manage mode, and the
            // label reads "确认" (confirm) while dragging is on and "管理" (manage) otherwise.
            mHairStyleComparisonAdapter.draggableModule.isDragEnabled = !mHairStyleComparisonAdapter.draggableModule.isDragEnabled
            mHairStyleComparisonAdapter.setAllManageMode(mHairStyleComparisonAdapter.draggableModule.isDragEnabled)
            binding.manageImage.setText(if (mHairStyleComparisonAdapter.draggableModule
                    .isDragEnabled
            ) "确认" else "管理")
            // Export is offered only outside manage mode and only while at least one item remains.
            binding.exportImage.visibility =
                if (!mHairStyleComparisonAdapter.draggableModule
                        .isDragEnabled && mHairStyleComparisonAdapter.data.isNotEmpty()
                ) View.VISIBLE else View.GONE
            // The tip is visible only while dragging is on.
            binding.tipView.visibility =
                if (!mHairStyleComparisonAdapter.draggableModule
                        .isDragEnabled
                ) View.GONE else View.VISIBLE
        } else if (v.id == R.id.export_image) {
            // The bitmap takes the RecyclerView's measured size, so it captures only what the view
            // currently lays out.
            val bitmap = binding.recyclerView.measuredWidth.let { viewWidth ->
                binding.recyclerView.measuredHeight.let { viewHeight ->
                    Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
                }
            }
            val c = Canvas(bitmap)
            binding.recyclerView.draw(c)
            // The toast reports the boolean result of saving: "saved to gallery" or "save failed".
            ToastUtils.show(
                if (MediaStoreUtil.saveBitmapToGallery(
                        this,
                        bitmap
                    )
                ) "已保存到系统相册" else "保存失败"
            )
        }
    }
}
