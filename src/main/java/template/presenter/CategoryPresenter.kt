/*
 * Fetches the image category list with a GET request and passes the parsed TemplateTabBean list to
 * the view's showCategories. The request is bound to the view's lifecycle owner. A failure is only
 * printed, so the view gets no callback in that case.
 */
package template.presenter

import app.mvp.BasePresenter
import com.elvivan.module.template.bean.TemplateTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import template.contract.CategoryContract

/**
 * 图片分类Presenter
 * 负责加载图片分类列表
 */
class CategoryPresenter @Inject constructor() :
    BasePresenter<CategoryContract.View>(),
    CategoryContract.Presenter {

    override fun loadCategories() {
        RxHttp.get("/index/Qytemplate/categoryList")
            .toObservableResponseList(TemplateTabBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list ->
                view.showCategories(list)
            }, { throwable ->
                throwable.printStackTrace()
            })
    }
}
