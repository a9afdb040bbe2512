/*
 * Prepares a chosen photo by compressing it to JPEG and posting it for person segmentation. It
 * also downloads a portrait into the temp directory and checks "video_template" membership. Each
 * request is bound to the view's lifecycle owner and reports through its own view callbacks. The
 * caller's type value is never sent and is returned unchanged with the segmentation result.
 */
package template.presenter

import android.graphics.Bitmap
import app.mvp.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import template.contract.MaterialSelectContract

/**
 * 素材选择界面 Presenter
 * 负责图片上传和会员信息校验的业务逻辑
 */
class MaterialSelectPresenter @Inject constructor() : BasePresenter<MaterialSelectContract.View>(),
    MaterialSelectContract.Presenter {

    /**
     * There are two guards. The source path is checked before compression and the compressed
     * output after it, so a missing input or a compression that produces no file ends in
     * onUploadFailed without any request.
     */
    override fun compressAndUpload(imagePath: String?, type: Int) {
        if (!FileUtils.isFileExists(imagePath)) {
            view.onUploadFailed()
            return
        }

        val compressedPath = ImageCompressor.compressToDefaultDir(
            view.getContext2(),
            imagePath,
            Bitmap.CompressFormat.JPEG
        )

        if (!FileUtils.isFileExists(compressedPath)) {
            view.onUploadFailed()
            return
        }

        RxHttp.postForm("/index/face/peopleDivision")
            .addFile("image", File(compressedPath))
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.onUploadSuccess(data, type)
                },
                { error ->
                    view.onUploadFailed()
                }
            )
    }

    override fun downloadPortrait(imageUrl: String) {
        // The millisecond timestamp gives each call its own name, such as PORTRAIT_<millis>.png.
        // The delete below therefore only matters when the same name comes up again.
        val fileName = "PORTRAIT_${System.currentTimeMillis()}.png"
        val destPath = StorageUtil.getTempFileDir() + fileName
        
        // 如果文件已存在，先删除
        if (FileUtils.isFileExists(destPath)) {
            FileUtils.delete(destPath)
        }
        
        RxHttp.get(imageUrl)
            .toDownloadObservable(destPath)
            .life(view.lifecycleOwner)
            .subscribe(
                { filePath ->
                    view.onPortraitDownloaded(filePath)
                },
                { error ->
                    view.onDownloadFailed()
                }
            )
    }

    /**
     * Both outcomes hide loading and call onMembershipChecked, passing null on failure after the
     * error message. The view gets a result callback either way and must accept null.
     */
    override fun checkMembership() {
        view.showInfo("校验会员状态")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "video_template")
            .toObservableResponse<CheckMemberBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.onMembershipChecked(data)
                },
                { error ->
                    view.hideLoading()
                    view.showError("会员状态异常，请稍后再试")
                    view.onMembershipChecked(null)
                }
            )
    }
}
