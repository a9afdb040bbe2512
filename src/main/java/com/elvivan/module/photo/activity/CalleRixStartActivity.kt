/*
 * Start screen of the portrait feature: a banner pager above a two-column grid of collections.
 * onCreate wires both views and calls loadBanners, and the presenter answers through showBanners,
 * which fills the pager and the grid from one reply. Tapping a collection, or using the start
 * button for the first collection, sends that bean under calleRixCollectionBean to
 * /photo/AddPhotoActivity, whose injector reads the same key.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.di.factory.PhotoBannerPresenter
import callerix.mvp.BannerContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.R
import com.elvivan.module.photo.adapter.CalleRixStyleCollectionAdapter
import com.elvivan.module.photo.bean.CalleRixBannerBean
import com.elvivan.module.photo.databinding.ActivityCalleRixStartBinding
import com.elvivan.module.photo.databinding.ItemCalleRixBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import core.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import ext.load2
import ext.navigate
import toast.ToastUtils2

/**
 * AI写真 -> 首页: banners and the collections on offer (Photoalbum/index); a collection opens the
 * add-photo page.
 */
@AndroidEntryPoint
@Route(path = "/photo/CalleRixActivity")
class CalleRixStartActivity :
    Hilt_CalleRixStartActivity<ActivityCalleRixStartBinding, BannerContract.BannerView, PhotoBannerPresenter>(),
    BannerContract.BannerView {

    /**
     * Holds the collections listed by showBanners; both the item click and start_make read their
     * beans from it.
     */
    val mCollectionAdapter = CalleRixStyleCollectionAdapter()

    private val bannerAdapter = object : BaseBannerAdapter<BannerBean>() {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_ai_photo_banner

        override fun onBind(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
            // A new binding is made on every bind, so the image view is looked up by id each time.
            ItemCalleRixBannerBinding.bind(holder.itemView).itemImage.load2(data.image)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            // The adapter is set before create() builds the pager from it; pages arrive later
            // through refreshData in showBanners.
            bannerViewPager.setAdapter(bannerAdapter).create()
            recyclerView.layoutManager = GridLayoutManager(this@CalleRixStartActivity, 2)
            recyclerView.adapter = mCollectionAdapter
            // The bean is read when the user clicks, so the listener follows whatever list
            // showBanners last set.
            mCollectionAdapter.setOnItemClickListener { _, _, position ->
                openAddPhoto(mCollectionAdapter.getItem(position))
            }
            setOnClickListeners(seeMore, startMake)
        }
        // Both the banners and the grid stay empty until this request answers.
        presenter.loadBanners()
    }

    @SingleClick
    override fun onClick(v: View) {
        // When the grid is empty, for example before showBanners or after an empty list,
        // start_make shows a toast instead of navigating.
        when (v.id) {
            // The path matches CalleRixAllStylesActivity's @Route.
            R.id.see_more -> navigate("/photo/CalleRixAllStylesActivity")
            // The first collection on offer, for a user who does not choose one.
            R.id.start_make -> mCollectionAdapter.data.firstOrNull()?.let { openAddPhoto(it) }
                ?: ToastUtils2.show("数据异常，请稍后再试")
        }
    }

    private fun openAddPhoto(bean: CalleRixCollectionBean) {
        // The key calleRixCollectionBean is the one the AddPhotoActivity injector reads; renaming
        // it on either side leaves that field unfilled.
        navigate("/photo/AddPhotoActivity", bundleOf("calleRixCollectionBean" to bean))
    }

    override fun showBanners(banners: CalleRixBannerBean) {
        // A null banner list leaves the pager's current pages in place, while the grid is replaced
        // either way.
        banners.banner?.let { mBinding.bannerViewPager.refreshData(it) }
        mCollectionAdapter.setList(banners.list)
    }
}
