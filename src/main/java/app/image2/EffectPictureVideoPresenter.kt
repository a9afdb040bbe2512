/*
 * Turns view actions into form POSTs and reports each outcome back to EffectContract.View. Most
 * public methods that take a local path follow one shape. They check that the file exists, upload
 * it through the OssUploader singleton, and on upload success pass the returned URL to a private
 * method that posts it to one endpoint. checkMember, uploadPicture and saveStyleResult post
 * directly without uploading. Every method reads view straight away, and upload-failure callbacks
 * reach the view only through ThreadUtils.runOnUiThread.
 */
package app.image2

import app.contract.EffectContract
import javax.inject.Inject
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.network.EmptyResultException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean
import com.rxjava.rxlife.life
import http.request.HttpRequestFactory
import http.request.toObservableResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Presenter for EffectContract.View. Every request is passed with view.lifecycleOwner through
 * RxLife's life(), and its outcome is reported back to the view.
 */
class EffectPictureVideoPresenter @Inject constructor() : BasePresenter<EffectContract.View>(), EffectContract.Presenter {
    override fun checkMember(taskId: String?) {
        // A null or empty id never reaches the network. The view drops its loading indicator and
        // shows the empty state instead.
        if (taskId.isNullOrEmpty()) { view.hideLoading(); view.showEmptyState(); return }
        (HttpRequestFactory.postForm("/index/face/get_image_reulst").add("data",taskId).toObservableResponse<EffectPictureTaskResultBean>()).life(view.lifecycleOwner).subscribe(object: Consumer<EffectPictureTaskResultBean> {
            override fun accept(result: EffectPictureTaskResultBean) {
                view.hideLoading()
                result?.let {
                    view.showEffectResult(it)
                }
            }

        }, object: Consumer<Throwable> {
            // An EmptyResultException is singled out and shown as the empty state, and any other
            // throwable takes the else branch. hideLoading runs first either way.
            override fun accept(result: Throwable) {
                view.hideLoading()
                result?.let {
                    if(it is EmptyResultException){
                        view.showEmptyState()
                    }else{
                        view.showLoading()
                    }
                }
            }

        })
    }
    /**
     * Posts type to the member-check endpoint and delivers the returned CheckMemberBean. An info
     * message is shown before the request is sent.
     */
    override fun uploadPicture(type: String) {
        view.showInfo("请稍后")
        (HttpRequestFactory.postForm("/index/member/checkMember").add("type",type).toObservableResponse<CheckMemberBean>()).life(view.lifecycleOwner).subscribe(object: Consumer<CheckMemberBean> {
            override fun accept(result: CheckMemberBean) {
                view.hideLoading()
                result?.let {
                    view.showMemberStatus(it)
                }
            }

        }, object: Consumer<Throwable> {
            // On any failure the view still receives showMemberStatus(null) after the fixed error
            // message, so the view's member-status handler must accept null as the failed case.
            override fun accept(result: Throwable) {
                view.hideLoading()
                view.showError("会员状态异常，请稍后再试")
                view.showMemberStatus(null)
            }

        })
    }
    /**
     * Uploads the local image, then passes the uploaded URL and content (posted as the age field)
     * to fetchPeopleAge. A missing file stops here with an error and no upload.
     */
    override fun createEffectTask(viewpath: String?,content: String?) {
        if(FileUtils.isFileExists(viewpath)){
            view.showPaymentPrompt()
            val ossUploader = OssUploader.getInstance() // 获取单例实例
            // The !! relies on the isFileExists check above having returned true for this same
            // path.
            ossUploader.uploadFaceImage(viewpath!!, object : OssUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(progress: Long, total: Long) {}
            // The uploaded URL is chained straight into the next request, and nothing here
            // switches threads before fetchPeopleAge subscribes.
            override fun onSuccess(imageUrl: String) {
            fetchPeopleAge(imageUrl,content)

            }
            override fun onFailed(error: String) {
            // The failure callback posts its view update through ThreadUtils so that the view is
            // touched on the UI thread.
            ThreadUtils.runOnUiThread {
                view.showLoading()
            }

            }
            })
        }else{
            view.showError("素材有误，请确认后重新上传")
        }
    }
    /**
     * Unlike the other upload methods, this one shows no payment prompt first. On upload failure
     * it clears loading, shows an error and dismisses the dialog. On success it hands the URL, the
     * original local path and content to fetchImageDetection.
     */
    override fun queryTaskResult(viewpath: String?,content: String?) {
        if(FileUtils.isFileExists(viewpath)){
            val ossUploader = OssUploader.getInstance() // 获取单例实例
            ossUploader.uploadFaceImage(viewpath!!, object : OssUploader.UploadCallback {
                override fun onStart() {
                    // The onStart message is also posted to the UI thread.
                    ThreadUtils.runOnUiThread {
                        view.showInfo("验证上传照片的合规性")
                    }
                }
                override fun onProgress(progress: Long, total: Long) {}
                override fun onSuccess(imageUrl: String) {
                    fetchImageDetection(imageUrl,viewpath,content)
                }
                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        view.showError("图片上传失败，请稍后再试")
                        view.dismissDialog()
                    }
                }
            })
        }else{
            view.showError("素材有误，请确认后重新上传")
        }
    }
    /**
     * Same upload sequence. The URL is sent to colorizePicture, whose text result reaches the view
     * through showTaskError.
     */
    override fun fetchEffectTemplate(viewpath: String?) {
        if(FileUtils.isFileExists(viewpath)){
            view.showPaymentPrompt()
            val ossUploader = OssUploader.getInstance() // 获取单例实例
            ossUploader.uploadFaceImage(viewpath!!, object : OssUploader.UploadCallback {
                override fun onStart() {}
                override fun onProgress(progress: Long, total: Long) {}
                override fun onSuccess(imageUrl: String) {
                    colorizePicture(imageUrl)
                }
                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        view.showLoading()
                    }

                }
            })
        }else{
            view.showError("素材有误，请确认后重新上传")
        }
    }
    /**
     * Same upload sequence. The URL is logged and then sent under the images key by
     * fetchPeopleClear.
     */
    override fun cancelTask(viewpath: String?) {
        if(FileUtils.isFileExists(viewpath)){
            view.showPaymentPrompt()
            val ossUploader = OssUploader.getInstance() // 获取单例实例
            ossUploader.uploadFaceImage(viewpath!!, object : OssUploader.UploadCallback {
                override fun onStart() {}
                override fun onProgress(progress: Long, total: Long) {}
                override fun onSuccess(imageUrl: String) {
                    LogUtils.e(imageUrl)
                    fetchPeopleClear(imageUrl)
                }
                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        view.showLoading()
                    }

                }
            })
        }else{
            view.showError("素材有误，请确认后重新上传")
        }
    }
    /**
     * Same upload sequence. Here content is posted as the sex field via fetchPeopleSex.
     */
    override fun submitPhoto(viewpath: String?,content: String?) {
        if(FileUtils.isFileExists(viewpath)){
            view.showPaymentPrompt()
            val ossUploader = OssUploader.getInstance() // 获取单例实例
            ossUploader.uploadFaceImage(viewpath!!, object : OssUploader.UploadCallback {
                override fun onStart() {}
                override fun onProgress(progress: Long, total: Long) {}
                override fun onSuccess(imageUrl: String) {
                    fetchPeopleSex(imageUrl,content)
                }
                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        view.showLoading()
                    }

                }
            })
        }else{
            view.showError("素材有误，请确认后重新上传")
        }
    }

    /**
     * Posts bizToken and imageData together. On success the response text itself is not passed on;
     * only imageDesPath goes to showUploadError.
     */
    override fun saveStyleResult(bizToken: String, imageData: String, imageDesPath: String) {
        view.showInfo("正在验证是否本人")
        (HttpRequestFactory.postForm("/index/face/getKuangshiVerify").add("token",bizToken).add("image",imageData).toObservableResponse<String>()).life(view.lifecycleOwner).subscribe(object: Consumer<String> {
            override fun accept(result: String) {
                view.hideLoading()
                result?.let {
                    view.showUploadError(imageDesPath)
                }
            }

        }, object: Consumer<Throwable> {
            // Errors are turned into a message by ApiErrorMapper, and the dialog is dismissed
            // afterwards.
            override fun accept(result: Throwable) {
                view.hideLoading()
                result?.let {
                    view.showError(ApiErrorMapper.getErrorMessage(it))
                    view.dismissDialog()
                }
            }

        })
    }
    /**
     * The type field is derived from the content string. Either of the two route strings gives 1
     * xor 1 = 0, and anything else, including null, gives 0 xor 1 = 1. For example, content
     * "/function/home/PhotoColoringActivity" sends type 0, while "/function/home/Other" sends type
     * 1.
     */
    private fun fetchImageDetection(imageUrl: String?,viewpath: String?,type: String?) {
        LogUtils.e(imageUrl)
        (HttpRequestFactory.postForm("/index/face/getImageDetectionnew").add("image",imageUrl).add("type",(if (type=="/function/home/PhotoRepairActivity") 1 else if (type=="/function/home/PhotoColoringActivity") 1 else 0) xor 1).toObservableResponse<String>()).life(view.lifecycleOwner).subscribe(object: Consumer<String> {
            override fun accept(result: String) {
                view.hideLoading()
                result?.let {
                    // viewpath arrives from queryTaskResult, where it already passed the
                    // file-existence check, so the !! here does not meet null on that path.
                    view.showPhotoPair(it,viewpath!!)
                }
            }

        }, object: Consumer<Throwable> {
            // Failures are handled as in saveStyleResult: a mapped message is shown, then the
            // dialog is dismissed.
            override fun accept(result: Throwable) {
                view.hideLoading()
                result?.let {
                    view.showError(ApiErrorMapper.getErrorMessage(it))
                    view.dismissDialog()
                }
            }

        })
    }


    /**
     * Posts the uploaded URL as image. On success the returned string goes to showTaskError, and
     * an EmptyResultException shows the empty state.
     */
    private fun colorizePicture(pictureUrl: String?) {
        (HttpRequestFactory.postForm("/index/face/pictureColorNew").add("image",pictureUrl).toObservableResponse<String>()).life(view.lifecycleOwner).subscribe(object: Consumer<String> {
            override fun accept(result: String) {
                view.hideLoading()
                result?.let {
                    view.showTaskError(it)
                }
            }

        }, object: Consumer<Throwable> {
            override fun accept(result: Throwable) {
                view.hideLoading()
                result?.let {
                    if(it is EmptyResultException){
                        view.showEmptyState()
                    }else{
                        view.showLoading()
                    }
                }
            }

        })
    }

    /**
     * The age argument is the content from createEffectTask, sent unchanged. A
     * PhotoStyleResultBean on success goes to showStyleResult.
     */
    private fun fetchPeopleAge(pictureUrl: String?, age: String?) {
        (HttpRequestFactory.postForm("/index/face/peopleAgeNew").add("image",pictureUrl).add("age",age).toObservableResponse<PhotoStyleResultBean>()).life(view.lifecycleOwner).subscribe(object: Consumer<PhotoStyleResultBean> {
            override fun accept(result: PhotoStyleResultBean) {
                view.hideLoading()
                result?.let {
                    view.showStyleResult(it)
                }
            }

        }, object: Consumer<Throwable> {
            override fun accept(result: Throwable) {
                view.hideLoading()
                result?.let {
                    if(it is EmptyResultException){
                        view.showEmptyState()
                    }else{
                        view.showLoading()
                    }
                }
            }

        })
    }
    /**
     * Matches fetchPeopleAge except that content is posted as sex to a different endpoint. Both
     * methods deliver through showStyleResult, so the view gets no signal of which request
     * produced a result.
     */
    private fun fetchPeopleSex(pictureUrl: String?, sex: String?) {
        (HttpRequestFactory.postForm("/index/face/peopleSexNew").add("image",pictureUrl).add("sex",sex).toObservableResponse<PhotoStyleResultBean>()).life(view.lifecycleOwner).subscribe(object: Consumer<PhotoStyleResultBean> {
                override fun accept(result: PhotoStyleResultBean) {
                    view.hideLoading()
                    result?.let {
                        view.showStyleResult(it)
                    }
                }

            }, object: Consumer<Throwable> {
                override fun accept(result: Throwable) {
                    view.hideLoading()
                    result?.let {
                        if(it is EmptyResultException){
                            view.showEmptyState()
                        }else{
                            view.showLoading()
                        }
                    }
                }

            })
    }
    /**
     * Sends a single URL under the images key, and the returned string is passed to
     * showTaskCreated. Errors are split between the empty state and the else branch, as in the
     * other fetch methods.
     */
    private fun fetchPeopleClear(pictureUrls: String?) {
        (HttpRequestFactory.postForm("/index/face/new_peopleclear").add("images",pictureUrls).toObservableResponse<String>()).life(view.lifecycleOwner).subscribe(object: Consumer<String> {
                override fun accept(result: String) {
                    view.hideLoading()
                    result?.let {
                        view.showTaskCreated(it)
                    }
                }

            }, object: Consumer<Throwable> {
                override fun accept(result: Throwable) {
                    view.hideLoading()
                    result?.let {
                        if(it is EmptyResultException){
                            view.showEmptyState()
                        }else{
                            view.showLoading()
                        }
                    }
                }

            })
    }

}
