/*
 * Shows the call-show management entry screen as three horizontal lists (collected, purchased and
 * "face" video items), each of which opens the management screen on a fixed tab. initView sets up
 * the title bar, the three "more" buttons and the lists, then asks the presenter to load the data.
 * The presenter answers through showManageEntrance, which fills the three adapters. Both an item
 * tap and a "more" button navigate to the same route with tabId 0, 1 or 2.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.CallShowManageEntranceBean
import com.elvivan.module.function.databinding.ActivityCallShowManageEntranceBinding
import com.elvivan.module.function.mine.adapter.CallShowManageEntranceAdapter
import app.feature.CallShowManageContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import ext.getViewColor
import javax.inject.Inject
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.mine.presenter.CallShowManageEntrancePresenter

/**
 * Reachable through ARouter at this path, and injected through Hilt; the same class also acts as
 * the presenter's view.
 */
@Route(path = "/function/mine/CallShowManageEntranceActivity")
@AndroidEntryPoint
class CallShowManageEntranceActivity :
    Hilt_CallShowManageEntranceActivity<ActivityCallShowManageEntranceBinding, CallShowManageContract.CallShowManageView, CallShowManageEntrancePresenter>(),
    CallShowManageContract.CallShowManageView {

    /**
     * Backs collectionRecyclerView and receives the bean's collection list.
     */
    @Inject
    lateinit var mCallShowCollectionAdapter: CallShowManageEntranceAdapter

    /**
     * Backs buyRecyclerView and receives the bean's purchased list.
     */
    @Inject
    lateinit var mCallShowBuyAdapter: CallShowManageEntranceAdapter

    /**
     * Backs videoRecyclerView and receives the bean's face list.
     */
    @Inject
    lateinit var mCallShowVideoAdapter: CallShowManageEntranceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarDarkFont(false) asks for light status-bar icons over the dark title-bar color
        // set in initView, and init() applies the setting.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // Called after super.onCreate returns, because initView reads mBinding and mPresenter from
        // the base class.
        initView()
    }

    fun initView() {
        // titleBar is nullable, so the title styling is skipped when it is absent.
        titleBar?.let {
            it.setBackgroundColor(it.getViewColor(R.color.c_181818))
            it.setTitle("来电秀")
            it.setTitleColor(it.getViewColor(R.color.white))
            it.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        mBinding.apply {
            // Registers this activity as the click handler for the three "more" buttons, which
            // onClick then tells apart by view id.
            setOnClickListeners(
                reloadingCollectionMore,
                reloadingBuyMore,
                reloadingVideoMore
            )

            // The three list blocks differ only in their binding, their adapter and the tabId they
            // pass. A change to one, such as the spacing, has to be repeated in the other two.
            collectionRecyclerView.run {
                layoutManager =
                    LinearLayoutManager(this@CallShowManageEntranceActivity, RecyclerView.HORIZONTAL, false)
                // Inside apply, this is the adapter, so navigateFromAdapter receives the adapter
                // rather than the activity.
                adapter = mCallShowCollectionAdapter.apply {
                    // each list opens the management screen on its own tab
                    setOnItemClickListener { _, _, _ ->
                        ArouterNavigator.navigateFromAdapter(
                            this,
                            "/function/mine/CallShowManageActivity",
                            bundleOf("tabId" to 0)
                        )
                    }
                }
                // Each list gets a SpacesItemDecoration built with the transparent color and the
                // dp_12 and dp_16 dimensions.
                addItemDecoration(
                    SpacesItemDecoration(
                        this@CallShowManageEntranceActivity,
                        0
                    ).apply {
                        setParam(
                            R.color.transparent, me.charity.core.R.dimen.dp_12,
                            me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16
                        )
                    }
                )
            }

            buyRecyclerView.run {
                layoutManager =
                    LinearLayoutManager(this@CallShowManageEntranceActivity, RecyclerView.HORIZONTAL, false)
                adapter = mCallShowBuyAdapter.apply {
                    setOnItemClickListener { _, _, _ ->
                        ArouterNavigator.navigateFromAdapter(
                            this,
                            "/function/mine/CallShowManageActivity",
                            bundleOf("tabId" to 1)
                        )
                    }
                }
                addItemDecoration(
                    SpacesItemDecoration(
                        this@CallShowManageEntranceActivity,
                        0
                    ).apply {
                        setParam(
                            R.color.transparent, me.charity.core.R.dimen.dp_12,
                            me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16
                        )
                    }
                )
            }

            videoRecyclerView.run {
                layoutManager =
                    LinearLayoutManager(this@CallShowManageEntranceActivity, RecyclerView.HORIZONTAL, false)
                adapter = mCallShowVideoAdapter.apply {
                    setOnItemClickListener { _, _, _ ->
                        ArouterNavigator.navigateFromAdapter(
                            this,
                            "/function/mine/CallShowManageActivity",
                            bundleOf("tabId" to 2)
                        )
                    }
                }
                addItemDecoration(
                    SpacesItemDecoration(
                        this@CallShowManageEntranceActivity,
                        0
                    ).apply {
                        setParam(
                            R.color.transparent, me.charity.core.R.dimen.dp_12,
                            me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16
                        )
                    }
                )
            }

            // Runs only after all three adapters are attached, so the data that reaches
            // showManageEntrance lands in lists that are already on screen.
            mPresenter.loadManageEntrance()
        }
    }

    /**
     * setList replaces each adapter's contents, so a second load overwrites the first rather than
     * adding to it.
     */
    override fun showManageEntrance(callShowManageEntranceBean: CallShowManageEntranceBean) {
        mCallShowCollectionAdapter.setList(callShowManageEntranceBean.collection)
        mCallShowBuyAdapter.setList(callShowManageEntranceBean.purchased)
        mCallShowVideoAdapter.setList(callShowManageEntranceBean.face)
    }

    /**
     * The ids match the buttons registered in initView, and each uses the same tabId as a tap on
     * an item in its list: 0 for collection, 1 for buy and 2 for video. Any other view id does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.reloading_collection_more -> {
                ArouterNavigator.navigate(
                    this@CallShowManageEntranceActivity,
                    "/function/mine/CallShowManageActivity",
                    bundleOf("tabId" to 0)
                )
            }

            R.id.reloading_buy_more -> {
                ArouterNavigator.navigate(
                    this@CallShowManageEntranceActivity,
                    "/function/mine/CallShowManageActivity",
                    bundleOf("tabId" to 1)
                )
            }

            R.id.reloading_video_more -> {
                ArouterNavigator.navigate(
                    this@CallShowManageEntranceActivity,
                    "/function/mine/CallShowManageActivity",
                    bundleOf("tabId" to 2)
                )
            }

            else -> {}
        }
    }

}
