/*
 * Loads video categories with a GET request and passes the parsed TemplateTabBean list to
 * showVideoCategories. On failure it shows the text produced by ApiErrorMapper.map. The request is
 * bound to the view's lifecycle owner.
 */
package template.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.elvivan.module.template.bean.TemplateTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import template.contract.VideoCategoryContract

/**
 * 视频分类Presenter
 * 负责加载视频分类列表
 */
class VideoCategoryPresenter @Inject constructor() :
    BasePresenter<VideoCategoryContract.View>(),
    VideoCategoryContract.Presenter {

    override fun loadVideoCategories() {
        RxHttp.get("/index/Qytemplate/videocategoryList")
            .toObservableResponseList(TemplateTabBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list ->
                view.showVideoCategories(list)
            }, { e ->
                view.showError(ApiErrorMapper.map(e))
            })
    }
}
