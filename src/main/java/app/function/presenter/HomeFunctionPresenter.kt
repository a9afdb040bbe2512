/*
 * Fetches three lists over HTTP for the reloading view: hot searches, category tabs and collection
 * banners, with type 1 sent for tabs and banners. Each load method runs on its own, ties its
 * request to the view's lifecycle owner through life, and hands the parsed list to the matching
 * view method.
 */
package app.function.presenter

import javax.inject.Inject
import app.mvp.BasePresenter
import app.reloading.ReloadingContract
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.life
import http.request.HttpApi

class HomeFunctionPresenter @Inject constructor() :
    BasePresenter<ReloadingContract.ReloadingView>(),
    ReloadingContract.ReloadingPresenter {
    override fun loadHotSearches() {
        val call = HttpApi.get("/index/search/searchHot").asList(HotSearchBean::class.java)
        // Errors only print a stack trace, so on failure showHotSearches is not called and the
        // view keeps what it showed before.
        call.life(view.lifecycleOwner).subscribe({ view.showHotSearches(it) }, { it.printStackTrace() })
    }

    override fun loadTabs() {
        // Tabs are requested as a form POST, while the hot-search and banner requests use GET.
        val call = HttpApi.postForm("/index/facespecial/getCategoryList")
            .add("type", 1)
            .asList(ReloadingTabBean::class.java)
        call.life(view.lifecycleOwner).subscribe({ reloadingTabBeans -> view.showTabs(reloadingTabBeans) }, { it.printStackTrace() })
    }

    override fun loadSpecials() {
        val call = HttpApi.get("/index/facespecial/collectionBannerList")
            .add("type", 1)
            .asList(ReloadingSpecialBean::class.java)
        call.life(view.lifecycleOwner).subscribe({ specials -> view.showSpecials(specials) }, { it.printStackTrace() })
    }
}
