/*
 * Provides two sharing actions whose subscriptions are both bound to the view's lifecycle owner.
 * shareLink fetches a ShareUserBean from the share-url endpoint and hands it to showShareUser, or
 * shows an error mapped by ApiErrorMapper. cancelShare downloads the video whose URL is stored in
 * MMKVUtil, reporting progress and then the saved file path.
 */
package app.image2

import rxhttp.wrapper.param.RxHttp
import app.contract.ShareContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.bean.ShareUserBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.toObservableResponse

class ShareUserPresenter @Inject constructor(
) : BasePresenter<ShareContract.View2>(), ShareContract.Presenter2 {

    override fun shareLink() {
        getView().showInfo("请稍后")
        val apiObservable = RxHttp.get("/index/memberupgradethree/getShareurl")
            .toObservableResponse<ShareUserBean>()

        apiObservable.life(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().hideLoading()
                // hideLoading runs first in both branches, so the view leaves its waiting state
                // whether the request succeeds or fails.
                getView().showShareUser(bean)
            }, { e ->
                getView().hideLoading()
                getView().showError(ApiErrorMapper.map(e))
            })
    }

    override fun cancelShare() {
        val url = MMKVUtil.vipCenterVideoUrl
        // With no stored video URL it calls showLoading and returns without downloading.
        if (url.isNullOrEmpty()) {
            getView().showLoading()
            return
        }
        getView().hideLoading4()

        // The file name is fixed, so each download replaces the previous one, and any existing
        // copy is deleted before the request starts.
        val path = StorageUtil.getDownloadVideoDir() + "share_user_video.mp4"
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }
        RxHttp.get(url)
            .toDownloadObservable(path)
            .onMainProgress { getView().showProgress(it.progress) }.let {
                it.life(getView().getLifecycleOwner())
                    .subscribe({ filePath ->
                        getView().showError3(filePath)
                    }, { _ ->
                        getView().showLoading()
                    })
            }
    }
}
