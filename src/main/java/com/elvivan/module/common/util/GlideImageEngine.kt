/*
 * Image loader for the picture selector, backed by Glide and shared as one lazily created
 * instance. Each load method first checks that the context's activity is still alive, then builds
 * a Glide request sized for its use: rounded album covers, cropped grid cells, full images or an
 * explicit size. Pause and resume pass straight to Glide's request handling for the given context.
 */
package com.elvivan.module.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvivan.module.common.R
import com.luck.picture.lib.engine.ImageEngine
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * @Description:PictureSelector的图片加载引擎
 */
class GlideImageEngine : ImageEngine {

    companion object {
        @Volatile
        private var instance: GlideImageEngine? = null

        /**
         * 单例锁
         */
        fun getInstance(): GlideImageEngine? {
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance
        }
    }

    /**
     * 检查context是否有效
     */
    private fun isContextValid(context: Context?): Boolean {
        // Only an Activity, or a wrapper whose direct base is one, can fail this check; any other
        // context, including null, counts as valid.
        if (context is Activity) {
            return !isActivityGone(context)
        }
        if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                return !isActivityGone(context.baseContext as Activity)
            }
        }
        return true
    }

    /**
     * 检查Activity是否已销毁
     */
    private fun isActivityGone(activity: Activity?): Boolean {
        if (activity == null ||
            activity.isFinishing ||
            activity.isDestroyed
        ) {
            return true
        }
        return false
    }

    // 专辑封面
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!isContextValid(context)) {
            return
        }
        // An override of 180 times a multiplier of 0.5 decodes about 90x90, center-cropped first
        // so the 8 px rounded corners fall on the visible edges.
        Glide.with(context)
            .asBitmap().load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f) // 缩略比例
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder) // 占位图
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!isContextValid(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(200, 200) // 图片大小
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder) // 占位图
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!isContextValid(context)) {
            return
        }
        // With no override, Glide sizes the request from the target view.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Pauses requests tracked for this context until resumeRequests is called with it.
     */
    override fun pauseRequests(context: Context?) {
        Glide.with(context!!)
            .pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }

    /**
     * 按指定尺寸加载图片
     */
    override fun loadImage(
        context: Context?, imageView: ImageView?,
        url: String?, resizeX: Int, resizeY: Int
    ) {
        if (!isContextValid(context)) {
            return
        }
        // Decodes url at resizeX by resizeY before display.
        val requestBuilder = Glide.with(context!!)
            .load(url).override(resizeX, resizeY)
        requestBuilder.into(imageView!!)
    }
}
