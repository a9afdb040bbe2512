/*
 * Loads hot searches, category tabs and collection banners over HTTP for the copy contract's view,
 * sending type 3 for tabs and banners. Each request is a GET whose parsed list goes to the
 * matching view method, and binding through life to the view's lifecycle owner ties the
 * subscription to that owner.
 */
package app.function.presenter

import javax.inject.Inject
import app.mvp.BasePresenter
import app.reloading.ReloadingContractHolder
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.life
import http.request.HttpApi

class SpecialFunctionPresenter @Inject constructor() :
    BasePresenter<ReloadingContractHolder.ReloadingViewCopy>(),
    ReloadingContractHolder.ReloadingPresenterCopy {
    override fun loadHotSearches() {
        val call = HttpApi.get("/index/search/searchHot").asList(HotSearchBean::class.java)
        call.life(view.lifecycleOwner).subscribe({ view.showHotSearches(it) }, { it.printStackTrace() })
    }

    override fun loadTabs() {
        val call = HttpApi.get("/index/facespecial/getCategoryList")
            .add("type", 3)
            .asList(ReloadingTabBean::class.java)
        // On error only the stack trace is printed, and showTabs is not called.
        call.life(view.lifecycleOwner).subscribe({ reloadingTabBeans -> view.showTabs(reloadingTabBeans) }, { it.printStackTrace() })
    }

    override fun loadSpecials() {
        val call = HttpApi.get("/index/facespecial/collectionBannerList")
            .add("type", 3)
            .asList(ReloadingSpecialBean::class.java)
        call.life(view.lifecycleOwner).subscribe({ specials -> view.showSpecials(specials) }, { it.printStackTrace() })
    }
}
