/*
 * Prepares a video template clip for editing and checks membership status. processClip uploads the
 * clip's cut image and takes the returned string as an image URL. downloadPortrait saves that
 * image to the temp directory and records its path on the clip before showing it. Every failure in
 * this chain, and a missing cut file, still shows the clip, just without a new portrait path.
 * checkMemberStatus reports the member check result, or an error plus null on failure.
 */
package template.presenter

import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.rxjava.rxlife.life
import contract.VideoTemplateEditingContract
import contract.VideoTemplateEditingContract.VideoTemplateEditingView
import java.io.File
import javax.inject.Inject
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class VideoTemplateEditingPresenter @Inject constructor(): BasePresenter<VideoTemplateEditingView>(), VideoTemplateEditingContract {

    override fun processClip(videoTemplateClipBean: VideoTemplateClipBean) {
        // With no cut file there is nothing to upload, so the clip is shown as it is.
        if (FileUtils.isFileExists(videoTemplateClipBean.cutPath).not()) {
            view.showClip(videoTemplateClipBean)
            return
        }

        //向服务器传递获取头像素材
        view.showLoading("处理模板素材")
        RxHttp
            .postForm("/index/face/peopleDivision")
            .addFile("image", File(videoTemplateClipBean.cutPath!!))
            .toObservableResponse<String>()
            .life(view.lifecycleProvider)
            .subscribe( {
                    // Loading is hidden before the portrait download starts, so that download runs
                    // with no indicator.
                    view.hideLoading()
                    //获取头像图片，保存到本地，然后通知UI
                    downloadPortrait(videoTemplateClipBean, it)
                }, {
                    view.hideLoading()
                    view.showClip(videoTemplateClipBean)
                }
        )
    }

    private fun downloadPortrait(clip: VideoTemplateClipBean, imageUrl: String) {
        val path = System.currentTimeMillis().toString() + ".png"
        val imageSaveDesPath = StorageUtil.getTempFileDir() + "PORTRAIT_" + path;
        if (FileUtils.isFileExists(imageSaveDesPath))
            FileUtils.delete(imageSaveDesPath)

        RxHttp
            .get(imageUrl)
            .toDownloadObservable(imageSaveDesPath)
            .life(view.lifecycleProvider)
            .subscribe({
                // The download's emitted value is stored as the portrait path. The same clip
                // object is then passed to the view.
                clip.portraitFilePath = it
                view.showClip(clip)

            }, {
                view.showClip(clip)
            }
        )
    }

    override fun checkMemberStatus() {
        view.showLoading("校验会员状态")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "video_template")
            .toObservableResponse<CheckMemberBean>()
            .life(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                view.showMemberStatus(it)
            }, {
                view.hideLoading()
                view.showError("会员状态异常，请稍后再试")
                view.showMemberStatus(null)
            }
        )
    }

}
