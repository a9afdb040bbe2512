/*
 * Fetches the photo-album style categories from the server and passes the parsed list to the style
 * tab view. When the request fails, it passes a message from ApiErrorMapper instead; no loading
 * alert is shown.
 */
package app.di.factory

import callerix.mvp.StyleTabContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.elvivan.module.photo.bean.CalleRixStyleTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * 照片风格页面 Presenter
 */
class PhotoStyleTabPresenter @Inject constructor() :
    BasePresenter<StyleTabContract.StyleTabView>(),
    StyleTabContract.StyleTabPresenter {

    /**
     * 加载风格库数据
     *
     * 接口: /index/Photoalbum/photoAlbumCategory
     */
    override fun loadStyleTabs() {
        // The response is parsed as a list of CalleRixStyleTabBean, and the subscription is bound
        // to the view's lifecycle owner.
        RxHttp.get("/index/Photoalbum/photoAlbumCategory")
            .toObservableResponseList(CalleRixStyleTabBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ response ->
                // 显示风格库数据
                view.showStyleTabs(response)
            }, { error ->
                // 显示错误信息
                view.showError(ApiErrorMapper.mapError(error))
            })
    }
}
