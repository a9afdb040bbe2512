/*
 * Supplies a hairstyle view with a server-fetched list of styles and, for a chosen style, a local
 * copy of its material file. selectHairStyle resolves the material URL to a cached file,
 * downloading it only when missing. Each request is bound to the view's lifecycle owner. Every
 * outcome hides the loading alert before the view is updated.
 */
package jallaTra

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.life
import norvivio.contract.HairStyleListContract
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import java.io.File
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class HairStylePresenter @Inject constructor() : BasePresenter<HairStyleListContract.HairStyleListView>(),
    HairStyleListContract.HairStyleListPresenter {

    /**
     * The view gets a null path when the style has no material or the download fails, and the
     * local file path otherwise.
     */
    override fun selectHairStyle(hairStyleBean: HairStyleBean, position: Int) {
        view.showAlert("Tony老师造型中", false)

        val dmvOnline = hairStyleBean.material_image

        if (dmvOnline.isNullOrEmpty()) {
            view.hideLoading()
            view.showHairStyleItem(null, hairStyleBean, position)
            return
        }

        // The cache name comes from the URL alone, so styles sharing a material URL share one
        // file.
        val dmvLocal = StorageUtil.getAiDmvVideoDir() + StorageUtil.getFileNameFromUrl(dmvOnline)

        if (!FileUtils.isFileExists(dmvLocal)) {
            // 文件不存在，需要重新下载
            val downloadTask = RxHttp.get(dmvOnline)
                .toDownloadObservable("$dmvLocal.tmp")

            val disposable = downloadTask.life(view.getLifecycleOwner())
            disposable.subscribe(
                Consumer { result ->
                    view.hideLoading()
                    // The file is only handed over if the finished download was renamed into
                    // place; otherwise null.
                    val saved = File(result).renameTo(File(dmvLocal))
                    view.showHairStyleItem(if (saved) dmvLocal else null, hairStyleBean, position)
                },
                Consumer { error ->
                    view.hideLoading()
                    view.showHairStyleItem(null, hairStyleBean, position)
                }
            )
            return
        }

        view.hideLoading()
        view.showHairStyleItem(dmvLocal, hairStyleBean, position)
    }
    override fun loadHairStyleList(id:Long) {
        view.showInfo("Tony老师造型中")

        // The id is sent as a form field, and the response is parsed as a list of HairStyleBean.
        val disposable = RxHttp.postForm("/index/hairdo/getColorList")
            .add("id", id)
            .toObservableList(HairStyleBean::class.java)

        val task = disposable.life(view.getLifecycleOwner())

        task.subscribe(
            Consumer { result ->
                view.hideLoading()
                // A failure only hides the loading alert, so the view keeps whatever list it had.
                view.showHairStyleList(result)            },
            Consumer { error ->
                view.hideLoading()
            }
        )
    }
}
