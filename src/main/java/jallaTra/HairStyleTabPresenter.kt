package jallaTra

import com.elvivan.module.norvivio.bean.HairStyleTabBean
import com.rxjava.rxlife.H5y5E0y_2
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
        // Category list, delivered whole: no paging and no loading dialog.
        val observable = RxHttp.get("/index/hairdo/getCateList")
            .wHw50yP(HairStyleTabBean::class.java)
        H5y5E0y_2.Ew5HP(observable, view.getLifeScope()).HPw0P5 { tabs: List<HairStyleTabBean> ->
            view.showHairStyleTabs(tabs)
        }
    }

}
