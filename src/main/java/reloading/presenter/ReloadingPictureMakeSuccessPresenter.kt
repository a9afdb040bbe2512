/*
 * Checks the current member's status on the server and downloads a file to local storage,
 * reporting each step to a MemberCheckView. checkMember posts a form request and hands the parsed
 * CheckMemberBean to the view. reportMemberCheck either reports start right away or downloads the
 * given URL to a new timestamped file, sending progress and then the result and file name. Both
 * requests are bound to the view's lifecycleOwner through life.
 */
package reloading.presenter

import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import app.alritia.contract.MemberCheckContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.param.toObservableResponse

class ReloadingPictureMakeSuccessPresenter @javax.inject.Inject constructor() :
    BasePresenter<MemberCheckContract.MemberCheckView>(),
    MemberCheckContract.MemberCheckPresenter {

    override fun checkMember() {
        // Both the success and the error branch below call hideLoading, so this prompt is always
        // paired with a hide.
        view.showInfo("校验会员状态")
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservableResponse<CheckMemberBean>()
        observable.life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onMemberChecked(it)
            },{
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(it))
            })
    }

    override fun reportMemberCheck(downloadeUrl: String?) {
        // A null or empty URL skips the download and sends the same onMemberCheckStart callback
        // that a failed download sends.
        if (downloadeUrl.isNullOrEmpty()){
            view.onMemberCheckStart()
        }else{
            view.onMemberCheckDone()
            var fileExtension = StorageUtil.getFileExtension(downloadeUrl)
            if (fileExtension.isNullOrEmpty()) {
                // The name below is built as "qy" + millis + extension, so a time of 1000 with no
                // extension gives "qy1000.jpg".
                fileExtension = ".jpg"
            }
            val name= "qy" +  System.currentTimeMillis() + fileExtension
            val pictureCacheDir = if (MMKVUtil.isCachedAppName()) StorageUtil.getTempFileDir() else StorageUtil.getDownloadVideoDir()
            // There is no separator between the directory and the name, so the directory string
            // must already end with one.
            val filePath = "$pictureCacheDir$name"
            // Any file already at this path is removed before the download writes to it.
            if (FileUtils.isFileExists(filePath)) {
                FileUtils.delete(filePath)
            }
            val observable = RxHttp.get(downloadeUrl)
                .toDownloadObservable(filePath)
                .onMainProgress {
                    // Progress is delivered on the main thread, and its progress value goes to
                    // onMemberCheckError.
                    view.onMemberCheckError(it.progress)
                }
            observable.life(view.lifecycleOwner)
                .subscribe({
                    // The view gets the download result together with the bare file name, not the
                    // full path.
                    view.onMemberDialog(it, name)
                },{
                    view.onMemberCheckStart()
                })
        }
    }
}
