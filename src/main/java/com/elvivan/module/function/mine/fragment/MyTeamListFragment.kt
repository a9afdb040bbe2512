/*
 * Shows a paged list of team members for one team type, under a header row with the user's avatar,
 * name, member total and a share button. lazyLoad wires up the adapter, header, spacing and
 * paging. Each page request goes to the presenter with mTeamType and pageNum, and results come
 * back through showTeamPage. A click on the header's share view opens a popup, and the chosen item
 * asks the presenter for share info. That info returns through showShareInfo, which loads a
 * thumbnail off the main thread and then launches WeChat sharing on the UI thread.
 */
package com.elvivan.module.function.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.databinding.FragmentMyTeamListBinding
import com.elvivan.module.function.databinding.ItemMyTeamHeadBinding
import com.elvivan.module.function.mine.adapter.MyTeamListAdapter
import com.elvivan.module.function.widget.dialog.ShareXPopup
import app.feature.TeamInfoContract
import dagger.hilt.android.AndroidEntryPoint
import ext.load2
import app.imageload.ImageLoader
import javax.inject.Inject
import launcher.launchShare
import app.pay.listener.ShareCallback
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.mine.presenter.MyTeamListPresenter
import wechat.share.ShareInfo
import wechat.share.WXShare

@Route(path = "/function/mine/MyTeamListFragment")
@AndroidEntryPoint
class MyTeamListFragment : Hilt_MyTeamListFragment<FragmentMyTeamListBinding, TeamInfoContract.TeamInfoView, MyTeamListPresenter>(),
    TeamInfoContract.TeamInfoView {
    
    @Inject
    lateinit var mMyTeamListAdapter: MyTeamListAdapter
    
    @Autowired(name = "teamType")
    @JvmField
    var mTeamType: Int = 0

    /**
     * Setting pageNum starts a refresh only once viewReady is true. Before lazyLoad the value is
     * just stored, and the first page request reads it.
     */
    var pageNum = 0
        set(value) {
            field = value
            if (viewReady) {
                mBinding.refreshLayout.autoRefresh()
            }
        }
    /**
     * Bound in lazyLoad, so showTeamPage and click handling must not run before lazyLoad.
     */
    lateinit var mItemMyTeamHeadBinding: ItemMyTeamHeadBinding
    
    /**
     * Set first thing in lazyLoad and read by pageNum's setter, so autoRefresh is never called on
     * unbound views.
     */
    var viewReady = false
    
    override fun lazyLoad() {
        //加载完成标识
        viewReady = true
        //设置班级成员适配器
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The header binding is created inside apply, so it exists before setClickListeners and
        // load2 use it further down.
        mBinding.recyclerView.adapter = mMyTeamListAdapter.apply {
            //添加头部布局
            mItemMyTeamHeadBinding = ItemMyTeamHeadBinding.bind(
                            layoutInflater.inflate(R.layout.item_my_team_head, mBinding.recyclerView, false)
                        )
            addHeaderView(
                mItemMyTeamHeadBinding.root
            )
        }
        //添加间隔线
        mBinding.recyclerView.addItemDecoration(SpacesItemDecoration(requireContext()).apply {
            setParam(
                R.color.transparent,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16
            )
        })
        //刷新控件
        setupPaging(mBinding.refreshLayout) {
            // pageNum and mTeamType are read when each request runs, so values changed after setup
            // apply to later loads.
            presenter.loadTeamMemberDetail(it, mTeamType, pageNum)
        }
        setClickListeners(mItemMyTeamHeadBinding.shareApp)
        
        // 加载头像
        load2(mItemMyTeamHeadBinding.userAvatar, MMKVUtil.lastReviewFaceId)
        mItemMyTeamHeadBinding.userName.text = MMKVUtil.userName
    }

    /**
     * 分享回调
     */
    private val shareCallback = object : ShareCallback {
        override fun onSuccess() {
            showToast("分享成功")
        }

        override fun onFailed(errCode: Int, msg: String?) {
            // A null or empty message falls back to the default text. The !! cannot fail because
            // isEmpty treats null as empty.
            showError(if (StringUtils.isEmpty(msg)) "分享失败" else msg!!)
        }

    }

    //后台加载缩略图，再回到主线程拉起微信分享
    private fun shareInBackground(i: Int, shareInfoBean: ShareInfoBean) {
        // The application context is taken on the main thread, because the background task may
        // outlive the fragment's attachment.
        val appContext = requireContext().applicationContext
        ThreadUtils.getCachedPool().execute {
            //加载图片
            val bitmap = ImageLoader.fetchSizedBitmap(appContext, shareInfoBean.img, 50, 50)
            val wxShareInfo = ShareInfo().apply {
                appId = "YOUR_WECHAT_APP_ID"
                type = 1
                title = shareInfoBean.title
                description = shareInfoBean.content
                url = shareInfoBean.url
                thumbData = ImageUtils.bitmap2Bytes(bitmap)
                // Only type 2 sets isTimeline; any other value leaves it false.
                isTimeline = i == 2
            }
            //执行分享
            ThreadUtils.runOnUiThread {
                // If the fragment has lost its activity by now, sharing is skipped and
                // shareCallback never fires.
                activity?.let { WXShare.launchShare(it, wxShareInfo, shareCallback) }
            }
        }
    }

    /**
     * 分享弹窗
     */
    private fun showSharePopup() {
        com.lxj.xpopup.XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true).asCustom(
                ShareXPopup(requireActivity()).apply {
                    setThemeMode(false)
                    setOnShareItemClickListener {
                        // The selected item goes to the presenter, and its reply arrives in
                        // showShareInfo.
                        presenter.loadTeamPage(it)
                    }
                }
            )
            .show()

    }

    override fun showTeamPage(data: BasePagingBean<MyTeamInfoBean>?) {
        data?.let {
            // When data is null, the header count is left as it was, but null is still passed on
            // to handlePagingResult.
            mItemMyTeamHeadBinding.teamPerson.text = it.total.toString()
        }
        handlePagingResult(mBinding.refreshLayout, mMyTeamListAdapter, data)
    }

    override fun showShareInfo(type: Int, shareInfoBean: ShareInfoBean) {
        shareInBackground(type, shareInfoBean)
    }

    @SingleClick
    override fun onClick(v: View) {
        showSharePopup()
    }

    /**
     * Ends any refresh still running when the fragment pauses.
     */
    override fun onLazyPause() {
        //没出来停止刷新
        mBinding.refreshLayout.finishRefresh()
    }
    
    
    /**
     * Refreshes only while the adapter holds no items, so coming back to a loaded page keeps what
     * is already shown.
     */
    override fun onVisible() {
        //刷新控件
        if (mMyTeamListAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Forwards the given view straight to the target's onClick, which opens the share popup.
     */
    companion object {
        /** What the click aspect's closure (fragment.invoke.MyTeamListInvoker) runs. */
        @JvmStatic
        fun handleClickAdvice(target: MyTeamListFragment, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
