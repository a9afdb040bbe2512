/*
 * Connects the custom face swap entry page to its presenter. The presenter loads the remaining
 * upload quota, the user's templates page by page (the result may be null), the banners, the
 * upload state and the extract tutorial. A shared link goes to parseVideoLink, and extraction is
 * reported through startExtractVideo, setExportProgress and onVideoExtracted. loadComboList lists
 * the quota packages, and buying one goes through requestAlipayOrder or requestWechatOrder and
 * ends in onPaySuccess.
 */
package contract

import app.mvp.BaseView
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadNumBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadStateBean
import com.elvivan.module.customface.bean.ExtractTutorialVideoBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * The custom face swap entry page: the user's uploaded templates, the upload quota and the
 * packages that raise it, and videos taken from a shared link.
 */
class CustomFaceSwapContract {

    interface CustomFaceSwapView : BaseView {
        fun showUploadNum(customFaceSwapUploadNumBean: CustomFaceSwapUploadNumBean)
        fun onListLoaded(bean: BasePagingBean<ReloadingBean>?)
        fun showBanners(bannerBeanList: MutableList<BannerBean>)
        fun onUploadStateLoaded(customFaceSwapUploadStateBean: CustomFaceSwapUploadStateBean, showExtractVideo: Boolean)
        fun startExtractVideo()
        fun setExportProgress(progress: Int)
        fun onVideoExtracted(videoDesPath: String?)
        fun onComboListLoaded(customFaceSwapComboBeanList: MutableList<CustomFaceSwapComboBean>)
        fun onExtractTutorialLoaded(extractTutorialVideoBean: ExtractTutorialVideoBean)
        fun onPaySuccess()
    }

    interface Presenter : app.mvp.Presenter2<CustomFaceSwapView> {
        fun requestAlipayOrder(goodsId: Long)
        fun requestWechatOrder(goodsId: Long)
        fun loadResidueTemplateNum()
        fun loadTutorialVideo()
        fun parseVideoLink(videoLink: String)
        fun loadUserTemplates(page: Int)
        fun loadBanners()
        fun checkUploadState(showTip: Boolean)
        fun loadComboList()
    }
}
