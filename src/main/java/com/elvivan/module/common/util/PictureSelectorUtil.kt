/*
 * Wraps the PictureSelector library so a caller can pick one image (with or without the in-gallery
 * camera button), shoot one photo, or pick one video, and then receive a local file path through a
 * callback. Each entry point builds a selector request, starts it with forResult and handles the
 * reply in an anonymous listener. In most branches onResult hands the first item to getMediaPath,
 * which turns a content URI into a file path and checks that the file exists. On success the
 * callback gets the path; in every other case a failure toast is shown. The object keeps no state
 * between calls, and cancelling runs neither the callback nor a toast.
 */
package com.elvivan.module.common.util

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import core.aop.Permissions
import com.elvivan.module.common.util.GlideImageEngine
import ToastHelper.ToastUtils2

/**
 * PictureSelector封装工具类
 */
object PictureSelectorUtil {

    /** Picks one picture from the gallery (the page's own name for startCameraGallery). */
    fun startGalleryActivity(activity: Activity, resultBlock: (String) -> Unit) = startCameraGallery(activity, resultBlock)

    /**
     * 打开相册选择图片(显示相机)
     */
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * Opens the image grid with the camera tile shown, so the one item returned may be a gallery
     * image or a photo just taken. SINGLE mode together with isDirectReturnSingle returns as soon
     * as one item is tapped.
     */
    fun startCameraGallery(activity: Activity, resultBlock: (String) -> Unit){
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())//图片 视频 音频
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)//最小选择数量
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)//多选或者单选
            .isDirectReturnSingle(true)
            .isPreviewImage(true)//是否支持预览
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Three different failures all end in the same toast: a null or empty list, a path
                // that cannot be resolved, and a resolved path whose file is missing. The caller
                // cannot tell them apart and only ever sees a successful path.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()){
                        ToastUtils2.show("图片获取失败")
                        return
                    }
                    // Only the first item is read; SINGLE mode with a minimum of one means a
                    // non-empty result carries the one picked image. A null path or one failing
                    // FileUtils.isFileExists falls through to the toast below.
                    getMediaPath(result[0])?.let {
                        if (FileUtils.isFileExists(it)){
                            resultBlock(it)
                            return
                        }
                    }
                    ToastUtils2.show("图片获取失败")
                }
                // Left empty, so on cancel resultBlock is never called and no toast is shown; a
                // caller waiting on the callback must not count on being told.
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相册选择器(显示相机)
     */
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * Same request and result handling as the Activity overload. Passing the Fragment to
     * PictureSelector.create ties the picker to the fragment instead of the host activity.
     */
    fun startCameraGallery(fragment: Fragment, resultBlock: (String) -> Unit){
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())//图片 视频 音频
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)//最小选择数量
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)//多选或者单选
            .isDirectReturnSingle(true)
            .isPreviewImage(true)//是否支持预览
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()){
                        ToastUtils2.show("图片获取失败")
                        return
                    }
                    getMediaPath(result[0])?.let {
                        if (FileUtils.isFileExists(it)){
                            resultBlock(it)
                            return
                        }
                    }
                    ToastUtils2.show("图片获取失败")
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相册选择视频
     */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于获取相册视频"
    )
    /**
     * Asks for a video instead of an image, with the camera tile hidden. Besides the path, the
     * callback receives the duration, width and height read from the selected LocalMedia.
     */
    fun startVideoGallery(activity: Activity, resultBlock: (videoPath: String, videoDuration: Long , videoWidth: Int , videoHeight: Int) -> Unit){
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())//图片 视频 音频
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)//最小选择数量
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)//多选或者单选
            .isDirectReturnSingle(true)
            .isPreviewImage(true)//是否支持预览
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()){
                        ToastUtils2.show("视频获取失败")
                        return
                    }
                    getMediaPath(result[0])?.let {
                        if (FileUtils.isFileExists(it)){
                            // The duration, width and height come from the LocalMedia entry, not
                            // from the file on disk.
                            val duration = result[0].duration
                            val videoWidth = result[0].width
                            val videoHeight = result[0].height
                            // Only the duration is validated. A video whose duration is zero or
                            // negative is rejected with the failure toast even though its file
                            // exists, while a width or height of zero is passed through unchanged.
                            if (duration <= 0){
                                ToastUtils2.show("视频获取失败")
                                return
                            }
                            resultBlock(it, duration ,videoWidth, videoHeight)
                            return
                        }
                    }
                    ToastUtils2.show("视频获取失败")
                }
                override fun onCancel() {
                }
            })
    }


    /**
     * 打开相册选择图片(取消相机)
     */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于获取相册图片"
    )
    /**
     * Image-only picker with the camera tile hidden, so the result can only be an image that
     * already exists on the device.
     */
    fun startGallery(activity: Activity, resultBlock: (String) -> Unit){
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())//图片 视频 音频
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)//最小选择数量
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)//多选或者单选
            .isDirectReturnSingle(true)
            .isPreviewImage(true)//是否支持预览
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()){
                        ToastUtils2.show("图片获取失败")
                        return
                    }
                    getMediaPath(result[0])?.let {
                        if (FileUtils.isFileExists(it)){
                            resultBlock(it)
                            return
                        }
                    }
                    ToastUtils2.show("图片获取失败")
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相册选择器(只读取,取消相机)
     */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于获取相册图片"
    )
    /**
     * Fragment version of startGallery with the same settings and result handling.
     */
    fun startGallery(fragment: Fragment, resultBlock: (String) -> Unit){
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())//图片 视频 音频
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)//最小选择数量
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)//多选或者单选
            .isDirectReturnSingle(true)
            .isPreviewImage(true)//是否支持预览
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()){
                        ToastUtils2.show("图片获取失败")
                        return
                    }
                    getMediaPath(result[0])?.let {
                        if (FileUtils.isFileExists(it)){
                            resultBlock(it)
                            return
                        }
                    }
                    ToastUtils2.show("图片获取失败")
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相机拍摄图片
     */
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * Launches the camera directly with openCamera instead of opening a grid. It does not set an
     * image engine or a selection mode and does not call getMediaPath; it repeats that conversion
     * inline.
     */
    fun startCamera(activity: Activity, resultBlock: (String) -> Unit){
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()){
                        ToastUtils2.show("图片获取失败")
                        return
                    }
                    var availablePath = result[0].availablePath
                    // A path that is not a content URI skips conversion and goes straight to
                    // FileUtils.isFileExists.
                    if(PictureMimeType.isContent(availablePath)){
                        val file = UriUtils.uri2File(Uri.parse(availablePath))
                        if (file == null){
                            ToastUtils2.show("图片获取失败")
                            return
                        }
                        availablePath = file.absolutePath
                    }
                    if (FileUtils.isFileExists(availablePath)){
                        resultBlock(availablePath)
                    }else{
                        ToastUtils2.show("图片获取失败")
                    }
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * 获取可用的本地文件路径，content uri会转换为文件路径，文件不存在时返回null
     */
    fun getMediaPath(localMedia: LocalMedia) : String?{
        // availablePath is declared nullable so the null a path lookup may return flows into
        // PictureMimeType.isContent and FileUtils.isFileExists, not into a Kotlin non-null check.
        // A null path is therefore handled by those two calls rather than failing here.
        var availablePath : String? = localMedia.availablePath
        // Only content-scheme paths are converted; a plain file path is kept as is and just
        // checked for existence.
        if(PictureMimeType.isContent(availablePath)){
            // A null from UriUtils.uri2File makes the whole lookup null, so callers treat it the
            // same as a failed check.
            val file = UriUtils.uri2File(Uri.parse(availablePath)) ?: return null
            availablePath = file.absolutePath
        }
        // Callers check isFileExists again on a non-null result. This second check only changes
        // the outcome if the file disappears between the two calls.
        if (FileUtils.isFileExists(availablePath)){
            return availablePath
        }
        return null
    }
}
