/*
 * Presenter for the hair-style selector list. It runs three independent requests and hands each
 * outcome to the HairStyleView. Each request is tied to the view's lifecycle owner through life.
 * Both the success and the failure branch end in a view callback. Image loading reuses a local
 * copy when one already exists.
 */
package jallaTra

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.life
import norvivio.contract.HairStyleContract
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject
import java.io.File

class HairStyleSelectorListPresenter @Inject constructor() :
    BasePresenter<HairStyleContract.HairStyleView>(), HairStyleContract.HairStylePresenter {

    /**
     * 检查用户会员状态
     *
     * @param type 类型
     */
    override fun fetchHairStyle(type: String) {
        // The loading alert is raised before the request, and both subscriber branches call
        // hideLoading, so it is cleared on success and on failure alike.
        view.showAlert("Tony老师造型中", false)
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", type)
            .toObservableResponse<CheckMemberBean>()
        observable.life(view.getLifecycleOwner()).subscribe({ bean: CheckMemberBean ->
            view.hideLoading()
            view.showCheckMember(bean)
        }, { _: Throwable ->
            view.hideLoading()
            view.showError("会员状态异常，请稍后再试")
        })
    }

    /**
     * 获取发型数据
     *
     * @param cateId 发型分类组
     * @param page 分页
     */
    override fun loadHairStylePage(cateId: Long, page: Int) {
        // The page size is fixed at 30. On failure showHairStylePage receives null, so the view
        // must treat null as a failed page.
        val observable = RxHttp.postForm("/index/hairdo/getList")
            .add("cate_id", cateId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(HairStyleBean::class.java)
        observable.life(view.getLifecycleOwner()).subscribe({ bean: BasePagingBean<HairStyleBean> ->
            view.showHairStylePage(bean)
        }, { _: Throwable ->
            view.showHairStylePage(null)
        })
    }

    /**
     * 加载发型图片
     *
     * @param url HTTP图片地址
     */
    override fun loadHairStyles(url: String?) {
        view.showAlert("Tony老师造型中", false)
        // A null or empty url ends right away: the alert raised above is hidden and
        // showErrorMessage gets null.
        if (url.isNullOrEmpty()) {
            view.hideLoading()
            view.showErrorMessage(null)
            return
        }
        // The directory string is joined directly to the name taken from the url, with no
        // separator added. Repeated calls for the same url therefore map to the same local file.
        val file = StorageUtil.getAiDmvVideoDir() + StorageUtil.getFileNameFromUrl(url)
        // 图片已下载过则直接使用本地文件
        if (FileUtils.isFileExists(file)) {
            view.hideLoading()
            view.showErrorMessage(file)
        } else {
            // The download goes into a .tmp sibling first and is renamed only once it completes.
            // An interrupted download leaves nothing under the final name for the existence check
            // to find.
            val observable = RxHttp.get(url).toDownloadObservable("$file.tmp")
            observable.life(view.getLifecycleOwner()).subscribe({ data: String ->
                view.hideLoading()
                // data is the path the download reports. If the rename fails, null is passed
                // instead of the final path.
                val saved = File(data).renameTo(File(file))
                view.showErrorMessage(if (saved) file else null)
            }, { _: Throwable ->
                view.hideLoading()
                view.showErrorMessage(null)
            })
        }

    }

}
