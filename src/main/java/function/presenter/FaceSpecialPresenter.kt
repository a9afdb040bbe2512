/*
 * Fetches hot-search terms, category tabs and banner collections for the face-special screen and
 * passes each parsed list to the matching View2 callback. Each loader works on its own: it builds
 * an HttpApi request, parses the response as a list of one bean type, and binds the subscription
 * to the view's lifecycle owner. Errors are only printed, so the view gets no failure callback.
 */
package function.presenter

import app.function.contract.FaceSpecialContracts
import app.mvp.BasePresenter
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject

class FaceSpecialPresenter @Inject constructor() : BasePresenter<FaceSpecialContracts.View2>(),
    FaceSpecialContracts.Presenter2 {

    override fun loadHotSearch() {
        HttpApi.get("/index/search/searchHot")
            .postList(HotSearchBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list ->
                view.showHotSearch(list)
            }, { e ->
                e.printStackTrace()
            })
    }

    override fun loadCategoryTabs() {
        HttpApi.get("/index/facespecial/getCategoryList")
            .param("type", 4)
            .postList(ReloadingTabBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list ->
                view.showTabs(list)
            }, { e ->
                e.printStackTrace()
            })
    }

    override fun loadBannerList() {
        HttpApi.get("/index/facespecial/collectionBannerList")
            .param("type", 4)
            .postList(ReloadingSpecialBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list ->
                view.showSpecialList(list)
            }, { e ->
                e.printStackTrace()
            })
    }
}
