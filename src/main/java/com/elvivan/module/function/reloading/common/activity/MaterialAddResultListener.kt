/*
 * Handles the first image picked in PictureSelector by resolving its file path and compressing it.
 * The compressed file is then passed to one of the activity's presenters. The same two MMKV flags
 * choose both steps: JPEG output goes to presenter.uploadTaskFile, and WebP output goes to
 * materialAddPresenter.addMaterial with the activity's reloadingBean. Any step that fails ends in
 * a single "添加失败" toast.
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

/** PictureSelector 结果：压缩图片后上传或添加素材 */
class MaterialAddResultListener(
    private val activity: ReloadingPreviewActivity,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            val media = result[0]
            var path = media.availablePath
            // A content URI is turned into a file path. If that fails, the path becomes empty, the
            // existence check fails and the toast is shown.
            if (PictureMimeType.isContent(path)) {
                path = UriUtils.uri2File(Uri.parse(path))?.absolutePath ?: ""
            }
            if (FileUtils.isFileExists(path)) {
                val compressPath = if (MMKVUtil.isJpegCompressEnabled() || MMKVUtil.isCalleRixEnabled()) {
                    ImageCompressor.compressToDefaultDir(
                        activity,
                        path,
                        Bitmap.CompressFormat.JPEG
                    )
                } else {
                    ImageCompressor.compressToWebp(activity, path)
                }
                if (FileUtils.isFileExists(compressPath)) {
                    // This repeats the flag test from the compression step, so a JPEG file is
                    // uploaded and a WebP file is added as material.
                    if (MMKVUtil.isJpegCompressEnabled() || MMKVUtil.isCalleRixEnabled()) {
                        activity.presenter.uploadTaskFile(File(compressPath))
                    } else {
                        activity.materialAddPresenter.addMaterial(
                            File(compressPath),
                            activity.reloadingBean
                        )
                    }
                    // This return is what skips the failure toast, and it is reached only when the
                    // compressed file exists.
                    return
                }
            }
        }
        ToastHelper.showToast("添加失败")
    }

    override fun onCancel() {}
}
