/*
 * Takes the first image from PictureSelector, resolves a real path for content URIs and compresses
 * it to JPEG or WebP. Only isJpegCompressEnabled decides the format here. JPEG output is uploaded
 * through presenter.uploadTaskFile. WebP output is first stored with saveFaceFile and then sent
 * according to reloadingBean.api_type. A missing source or compressed file ends in the failure
 * toast.
 */
package com.elvivan.module.function.reloading.common.activity

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import toast.ToastHelper
import java.io.File

/** PictureSelector 结果：压缩图片后上传或保存人脸文件 */
class PictureEffectResultListener(
    private val activity: ReloadingPreviewActivity,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            val media = result[0]
            var path = media.availablePath
            // If the content URI cannot be resolved, the path becomes empty, so the next check
            // fails and the toast is shown.
            if (PictureMimeType.isContent(path)) {
                path = UriUtils.uri2File(Uri.parse(path))?.absolutePath ?: ""
            }
            if (FileUtils.isFileExists(path)) {
                val compressPath =
                    if (MMKVUtil.isJpegCompressEnabled()) {
                        ImageCompressor.compressToDefaultDir(
                            activity,
                            path,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressor.compressToWebp(activity, path)
                    }
                if (FileUtils.isFileExists(compressPath)) {
                    // This must test the same flag as the compression step, so the branch matches
                    // the file's format.
                    if (MMKVUtil.isJpegCompressEnabled()) {
                        activity.presenter.uploadTaskFile(File(compressPath))
                    } else {
                        // 保存压缩后的人脸文件，再按 api_type 提交
                        if (activity.reloadingBean!!.api_type == 3) {
                            // saveFaceFile runs before getFaceFile is read, and the !! needs that
                            // read to give a non-null file.
                            ReloadingPreviewActivity.saveFaceFile(activity, File(compressPath))
                            val bean = activity.reloadingBean!!
                            activity.presenter.saveTaskFile(
                                bean.id,
                                bean.data_type,
                                ReloadingPreviewActivity.getFaceFile(activity)!!
                            )
                        } else if (activity.reloadingBean!!.api_type == 4) {
                            ReloadingPreviewActivity.saveFaceFile(activity, File(compressPath))
                            val bean = activity.reloadingBean!!
                            activity.presenter.saveTaskResult(
                                bean.id,
                                ReloadingPreviewActivity.getFaceFile(activity)!!
                            )
                        }
                    }
                    return
                }
            }
        }
        ToastHelper.showToast("图片获取失败，请稍后再试")
    }

    override fun onCancel() {}
}
