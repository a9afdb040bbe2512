package reloading.presenter

import EHy05y.H0yHP_2
import app.mvp.BasePresenter
import app.alritia.contract.ReloadingTaskContract
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.OssUploader
import com.rxjava.rxlife.life
import http.request.HttpApi
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ReloadingPreviewPresenter : BasePresenter<ReloadingTaskContract.View>() {
    class ReloadingPreviewListTypeToken1 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken2 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken3 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken4 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    class ReloadingPreviewListTypeToken5 : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>()
    /**
     * After the image upload succeeds, this registers the image URL against specialId, and the
     * view then moves to started, paused or resumed.
     */
    class ReloadingPreviewEffectCallback(private val specialId: Long, private val presenter: ReloadingPreviewPresenter) : OssUploader.UploadCallback {
        override fun onStart() {}
        /**
         * Upload progress is not shown.
         */
        override fun onProgress(current: Long, total: Long) {}

        @OptIn(ExperimentalStdlibApi::class)
        override fun onSuccess(url: String) {
            HttpApi.postForm("/index/facespecial/useSpecialInterface")
                .add("id", specialId)
                .add("image", url)
                .toObservableResponse<String>(typeOf<String>().javaType)
                .life(presenter.view.lifecycleOwner)
                .subscribe(ReloadingPreviewUrlConsumer(presenter), ReloadingPreviewErrorConsumer(presenter))
        }

        /**
         * The failure message is dropped and the view goes back to resumed. The view calls run
         * inside the wHyPEEPjH block.
         */
        override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    val v = presenter.view
                    v.hideLoading()
                    v.onTaskResumed()
                }
        }

        class ReloadingPreviewErrorConsumer(private val presenter: ReloadingPreviewPresenter) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                val v = presenter.view
                v.hideLoading()
                // H0yHP_2 errors pause the task; any other error resumes it.
                if (t is H0yHP_2) v.onTaskPaused() else v.onTaskResumed()
            }
        }

        class ReloadingPreviewUrlConsumer(private val presenter: ReloadingPreviewPresenter) : Consumer<String> {
            override fun accept(url: String)  {
                val v = presenter.view
                v.hideLoading()
                // The string the server returns is handed to the view as the task's URL.
                v.onTaskStarted(url)
            }
        }
    }

}
