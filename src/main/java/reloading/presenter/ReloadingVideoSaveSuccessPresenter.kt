/*
 * Presenter that loads face-video lists, a call-show guide, popup videos and purchase states from
 * HttpApi endpoints and forwards each parsed bean to the View2 contract. Most methods show a
 * waiting prompt, send the request, bind the subscription to the view's lifecycle owner, then hide
 * the prompt and pass either the bean or an ApiErrorMapper message to the view. The two list
 * loaders receive EncodeDataBean payloads whose data field is decoded with ReversedTextCodec and
 * parsed by Gson into ReloadingBean lists, which are then wrapped as multitype rows with optional
 * ad markers. loadMultitypePage downloads a video file with progress updates.
 */
package reloading.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import me.charity.core.base.mvp.BasePagingBean
import app.alritia.contract.MultitypeContracts
import rxhttp.wrapper.param.toObservableResponse

class ReloadingVideoSaveSuccessPresenter @javax.inject.Inject constructor() : BasePresenter<MultitypeContracts.View2>(), MultitypeContracts.Presenter2 {
    override fun loadCallShowGuide() {
        view.showAlert("请稍后", false)
        // The rxlife life call ties the subscription to the view's lifecycle owner, so callbacks
        // stop once that lifecycle ends.
        HttpApi.get("/index/callshow/tutorialVideoAndApk")
                .toObservableResponse<CallShowAppGuideBean>().life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.showCallShowGuide(it)
        }, {
            view.hideLoading()
            view.showError(ApiErrorMapper.toMessage(it))
        })
    }

    override fun loadRecommendVideo() {
        // No waiting prompt is shown before this request, yet both outcomes still call
        // hideLoading.
        HttpApi.get("/index/face/saveFaceCoverAndVideo")
                .toObservableResponse<RecommendVideoBean>()
                .life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.showRecommendVideo(it)
        }, {
            view.hideLoading()
            view.showError(ApiErrorMapper.toMessage(it))
        })
    }

    override fun reload() {
        view.showInfo("请稍后")
        HttpApi.get("/index/face/wallpaperPopup")
                .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
                .life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.showFaceVideoPopup(it)
        }, {
            view.hideLoading()
            view.showError(ApiErrorMapper.toMessage(it))
        })
    }

    override fun loadBuyStateDialog(videoId: Long) {
        view.showInfo("请稍后")
        // Same endpoint as loadFaceVideoDetail, but this call adds business_type 2 and routes the
        // result to showBuyStateDialog instead of showBuyState.
        HttpApi.postForm("/index/face/checkPurchased")
                .add("video_id", videoId)
                .add("business_type", 2)
                .toObservableResponse<ReloadingExtraServiceBuyStateBean>().life(view.lifecycleOwner)
                .subscribe({
                    view.hideLoading()
                    view.showBuyStateDialog(it)
                }, {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(it))
                })

    }

    override fun loadMultitypeList(id: Long, weigh: Int, listVideoId: Long, listWeigh: Int) {
        view.showInfo("请稍后")
        // The state and limit values are fixed, so each call asks for five items around the given
        // id and weigh values.
        HttpApi.postForm("/index/face/faceVideoPreviewPage")
                .add("state", 1)
                .add("id", id)
                .add("weigh", weigh)
                .add("list_video_id", listVideoId)
                .add("list_weigh", listWeigh)
                .add("limit", 5)
                .toObservableResponse<EncodeDataBean>().life(view.lifecycleOwner).subscribe({
            // The payload arrives encoded; it must be decoded before Gson can parse it as a JSON
            // list of ReloadingBean.
            val decodeBas64String = ReversedTextCodec.decodeReversed(it.data)
            val result = GsonUtils.fromJson<List<ReloadingBean>>(decodeBas64String, object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type)
            view.hideLoading()
            // The request id doubles as the customBusinessId used to pick the initially selected
            // row.
            buildAndShowList(id, result, it.hasprepage, it.hasnextpage)
        }, {
            view.hideLoading()
            view.showError(ApiErrorMapper.toMessage(it))
        })
    }

    override fun loadBuyState() {
        view.showInfo("请稍后")
        HttpApi.get("/index/memberupgrade/getPopupVideo")
                .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>().life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.showFaceVideoDetail(it)
        }, {
            view.hideLoading()
            view.showError(ApiErrorMapper.toMessage(it))
        })
    }

    override fun  loadFaceVideoDetail(videoId: Long) {
        view.showInfo("请稍后")
        // Unlike loadBuyStateDialog, this sends only video_id.
        HttpApi.postForm("/index/face/checkPurchased")
                .add("video_id", videoId)
                .toObservableResponse<ReloadingExtraServiceBuyStateBean>().life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.showBuyState(it)
        }, {
            view.hideLoading()
            view.showError(ApiErrorMapper.toMessage(it))
        })
    }

    override fun loadFaceVideoList(videoId: Long, weigh: Int, page: Int) {
        // No waiting prompt is shown here, and neither outcome calls hideLoading; the view only
        // receives the paging result.
        HttpApi.postForm("/index/face/faceVideoList")
                .add("video_id", videoId)
                .add("weigh", weigh)
                .add("page", page)
                .add("limit", 30)
                .toObservableResponse<EncodeDataBean>().life(view.lifecycleOwner).subscribe({
            val decodeBas64String = ReversedTextCodec.decodeReversed(it.data)
            val result = GsonUtils.fromJson<List<ReloadingBean>>(decodeBas64String, object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type)
            // A null or empty parse result gives the view a null page, just as a failed request
            // does.
            if(result.isNullOrEmpty()){
                view.showMultitypePaging(null)
            }else{
                // The first bean's customBusinessId and weigh are saved to MMKVUtil before any ad
                // rows are added.
                MMKVUtil.customBusinessId = result[0].customBusinessId
                MMKVUtil.weigh = result[0].weigh
                val list = mutableListOf<ReloadingMultitypeBean>()
                result.forEach {
                    list += ReloadingMultitypeBean(it)
                }
                // The ad rows here depend on vipCenterPackageShowStyleDelegate, not on the
                // isAdInsertEnabled check used by buildAndShowList.
                if(MMKVUtil.vipCenterPackageShowStyleDelegate){
                    if(list.isNotEmpty()){
                        if(MMKVUtil.defaultAdPosition < list.size -1){
                            list.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                            var nextIndex: Int = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                            // The range end is fixed when the loop starts. With defaultAdPosition
                            // 2, adInterval 3 and six beans, the first marker goes in at row 2,
                            // the loop runs i from 2 to 6, and i 5 adds a second marker. The
                            // result is b0 b1 AD b2 b3 AD b4 b5.
                            for (i in MMKVUtil.defaultAdPosition until list.size) {
                                if (i==nextIndex) {
                                    list.add(i, ReloadingMultitypeBean(-2))
                                    nextIndex += MMKVUtil.adInterval
                                }
                            }
                        }
                    }
                }
                val data = BasePagingBean<ReloadingMultitypeBean>()
                data.data = list
                // The nothing flag is copied from the response so the view can tell when no more
                // pages exist.
                data.nothing = it.nothing
                view.showMultitypePaging(data)
            }
        },{
            // Errors are not mapped to a message here; the view only gets a null page.
            view.showMultitypePaging(null)
        })
    }

    override fun loadMultitypePage(videoId: Long, url: String?, type: Int) {
        // A null or empty url ends the call before onDownloadStart, so no file is deleted or
        // downloaded.
        if (url.isNullOrEmpty()) {
            view.showLoading()
            return
        }
        view.onDownloadStart()
        // A type of 2 selects the ringtone video path; any other value selects the custom
        // face-swap path.
        val filePath: String = if (type==2) StorageUtil.getRingtoneVideoPath(videoId) else StorageUtil.getCustomFaceSwapVideoPath(videoId)
        // Any earlier file at the target path is removed first, so downloadTo writes a fresh file.
        if(FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }
        HttpApi.get(url)
                .downloadTo(filePath)
                .onProgress { view.setStatus(it.progress) }.life(view.lifecycleOwner).subscribe({
            view.showMessage(it)
        }, {
            view.showLoading()
        })

    }

    /**
     * Wraps the decoded beans in list rows, adds ad markers when MMKVUtil.isAdInsertEnabled()
     * returns true, and hands the view the index of the row whose bean matches customBusinessId.
     */
    fun buildAndShowList(customBusinessId: Long, reloadingBeans: List<ReloadingBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val list = mutableListOf<ReloadingMultitypeBean>()
        reloadingBeans.forEach {
            list += ReloadingMultitypeBean(it)
        }
        // This uses the same marker insertion as loadFaceVideoList, but behind a different
        // MMKVUtil switch. Ads are added only when defaultAdPosition is below the last row index.
        if (MMKVUtil.isAdInsertEnabled()) {
            if (list.isNotEmpty()) {
                if (MMKVUtil.defaultAdPosition < list.size - 1) {
                    list.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                    var nextIndex: Int = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                    // With defaultAdPosition 1, adInterval 2 and four beans, markers land at rows
                    // 1 and 3, giving b0 AD b1 AD b2 b3.
                    for (i in MMKVUtil.defaultAdPosition until list.size) {
                        if (i == nextIndex) {
                            list.add(i, ReloadingMultitypeBean(-2))
                            nextIndex += MMKVUtil.adInterval
                        }
                    }
                }
            }
        }
        // Marker rows are matched through a null-safe reloadingBean access. In the first example,
        // a match on b3 gives selectedIndex 4, and if nothing matches the first row is selected.
        var selectedIndex = list.indexOfFirst { it.reloadingBean?.customBusinessId ==customBusinessId }
        if (selectedIndex==-1) selectedIndex = 0
        view.showMultitypeList(selectedIndex, list,hasPrePage, hasNextPage)
    }

}
