/*
 * Shows the pictures of one saved collection, loaded by the id extra, in a two-column grid where a
 * tap toggles a picture's isCheck mark. The presenter answers loadCollection with showCollection,
 * which keeps the bean for deletion and lists its pictures. Saving copies each picture's local
 * file to the gallery through MediaStoreUtil. Deleting goes through the presenter, and its
 * showDeleted posts event 8 so the list screen reloads, then closes this screen.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.di.factory.PhotoCollectionPresenter
import callerix.mvp.CollectionContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.bean.CalleRixMakeResultBean
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.photo.R
import com.elvivan.module.photo.databinding.ActivityMyCalleRixDetailsBinding
import core.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import ext.load2
import ext.postEventFromActivity
import me.charity.core.bean.EventBusMessageEvent
import toast.ToastUtils2

/**
 * AI写真 -> 我的写真 -> 详情: the pictures of one made collection (by its record id); chosen ones or
 * all saved to the gallery, or the whole collection deleted with its files.
 */
@AndroidEntryPoint
@Route(path = "/photo/MyCalleRixDetailsActivity")
class MyCalleRixDetailsActivity :
    Hilt_MyCalleRixDetailsActivity<ActivityMyCalleRixDetailsBinding, CollectionContract.CollectionView, PhotoCollectionPresenter>(),
    CollectionContract.CollectionView {

    /**
     * Stays null until showCollection runs and is what del_image passes to the presenter.
     */
    private var collection: CalleRixCollectionBean? = null

    private val pictureAdapter = object : BaseQuickAdapter<CalleRixMakeResultBean, BaseViewHolder>(R.layout.item_my_ai_photo_details) {
        override fun convert(holder: BaseViewHolder, item: CalleRixMakeResultBean) {
            holder.getView<android.widget.ImageView>(R.id.photo_image).load2(item.localDesPath)
            // The check view's selected state follows the bean's isCheck and is redrawn after
            // every toggle through notifyItemChanged.
            holder.getView<View>(R.id.ai_photo_check_view).isSelected = item.isCheck
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("写真详情")
        mBinding.apply {
            recyclerView.layoutManager = GridLayoutManager(this@MyCalleRixDetailsActivity, 2)
            recyclerView.adapter = pictureAdapter
            setOnClickListeners(delImage, saveImage, saveAllImage)
        }
        pictureAdapter.setOnItemClickListener { _, _, position ->
            pictureAdapter.getItem(position).isCheck = !pictureAdapter.getItem(position).isCheck
            pictureAdapter.notifyItemChanged(position)
        }
        // A missing extra gives 0, which the list screen never sends because it only navigates for
        // a non-zero id.
        presenter.loadCollection(intent.getLongExtra("id", 0L))
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.del_image -> presenter.deleteCollection(collection)
            R.id.save_all_image -> save(pictureAdapter.data)
            R.id.save_image -> {
                // For example, with the first and third pictures marked, only those two are saved.
                // With none marked, a toast asks for a choice and nothing is saved.
                val chosen = pictureAdapter.data.filter { it.isCheck }
                if (chosen.isEmpty()) {
                    ToastUtils2.show("请选择要保存的图片")
                    return
                }
                save(chosen)
            }
        }
    }

    private fun save(pictures: List<CalleRixMakeResultBean>) {
        // count runs the save for every picture, so the rest are still tried after a failure;
        // saved is the number that worked.
        val saved = pictures.count { MediaStoreUtil.saveBitmapFromPath(this, it.localDesPath) }
        // The success text appears only when every save worked, so 3 of 4 shows the failure text.
        // An empty list gives 0 of 0 and shows success.
        ToastUtils2.show(if (saved == pictures.size) "保存成功" else "保存失败")
    }

    override fun showCollection(bean: CalleRixCollectionBean) {
        // Kept so that a later delete has the whole bean and not just its id.
        collection = bean
        pictureAdapter.setList(bean.list)
    }

    override fun showDeleted() {
        ToastUtils2.show("删除成功")
        // Event 8 is the code MyCalleRixActivity listens for to reload from page 1.
        postEventFromActivity(EventBusMessageEvent(8))
        finish()
    }
}
