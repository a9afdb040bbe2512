/*
 * Fetches the hair-style category list with a GET and passes the parsed list to the view, with the
 * request tied to the view's lifecycle owner. On failure the error is only printed and no view
 * method is called.
 */
package jallaTra

import com.elvivan.module.norvivio.bean.HairStyleTabBean
import com.rxjava.rxlife.life
import norvivio.contract.HairTabContract
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class HairStyleTabPresenter @Inject constructor() :
    BasePresenter<HairTabContract.HairTabView>(), HairTabContract.HairTabPresenter {

    /**
     * 获取发型分类
     */
    override fun loadHairStyleTabs() {
        val observable = RxHttp.get("/index/hairdo/getCateList")
            .toObservableResponseList(HairStyleTabBean::class.java)
        observable.life(view.getLifecycleOwner()).subscribe({ tabs: List<HairStyleTabBean> ->
            view.showHairStyleTabs(tabs)
        }, { error: Throwable ->
            error.printStackTrace()
        })
    }

}
