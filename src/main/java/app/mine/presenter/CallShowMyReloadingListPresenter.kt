/*
 * Requests one page of purchased videos as a form post capped at 30 entries, runs the returned
 * data string through ReversedTextCodec.decodeReversed, parses the result with Gson into
 * ReloadingBean objects and hands them to the view inside a BasePagingBean. The subscription is
 * tied to the view's lifecycle owner, and a failed request reaches the view as a null page instead
 * of an error message.
 */
package app.mine.presenter

import app.feature.FaceVideoContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.ReversedTextCodec
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

/** Presenter for loading the purchased video list page by page. */
class CallShowMyReloadingListPresenter @Inject constructor() :
    BasePresenter<FaceVideoContract.FaceVideoView>(),
    FaceVideoContract.FaceVideoPresenter {

    override fun loadTutorialPage(page: Int) {
        RxHttp.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { response ->
                    val dataList: List<ReloadingBean> =
                        GsonUtils.fromJson(ReversedTextCodec.decodeReversed(response.data), object : TypeToken<List<ReloadingBean>>() {}.type)
                    view.showTutorialPage(BasePagingBean<ReloadingBean>().apply {
                        data = dataList.toMutableList()
                        // The response's nothing flag is copied across as is, alongside the
                        // decoded list.
                        nothing = response.nothing
                    })
                },
                {
                    view.showTutorialPage(null)
                },
            )
    }
}
