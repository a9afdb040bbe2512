/*
 * A bottom popup offering three ways to bring in a video: pick one from the gallery, paste a link
 * to extract, or open a tutorial. onCreate binds the inflated layout, styles the input hint,
 * routes the clickable views to onClick and stores the binding. onClick dispatches by view id; the
 * gallery and extract paths close the popup first and then hand a path or link to a callback the
 * caller supplied. A text watcher keeps the clear and extract buttons in step with whether the
 * input holds any text.
 */
package com.elvivan.module.customface.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import core.aop.SingleClick
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.XpopupCustomFaceSwapImportTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import ext.getViewColor
import ext.visible

class CustomFaceSwapImportTypeXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Stays null until onCreate runs, so the safe calls in onClick do nothing before then.
     */
    private var binding: XpopupCustomFaceSwapImportTypeBinding? = null
    /**
     * The three callbacks may be set or replaced at any time before a click; while null, their
     * actions only close the popup or do nothing.
     */
    private var extractVideoListener: ((String) -> Unit)? = null
    private var galleryImportListener: ((String) -> Unit)? = null
    private var useTutorialListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_custom_face_swap_import_type
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                dismiss()
            }

            R.id.gallery_import -> {
                // Only the selector's first result argument is used, as the path given to the
                // caller; the other three are ignored.
                PictureSelectorUtil.startVideoGallery(activity) { desPath, _, _, _ ->
                    dismissWith { galleryImportListener?.invoke(desPath) }
                }
            }

            R.id.use_tutorial -> {
                useTutorialListener?.invoke()
            }

            R.id.video_url_input_clear -> {
                binding?.videoUrlInput?.setText("")
            }

            R.id.extract_video -> {
                binding?.videoUrlInput?.text.toString().let {
                    // Empty input returns from onClick without closing the popup; text that is
                    // only whitespace still passes.
                    if (it.isEmpty()) return
                    dismissWith { extractVideoListener?.invoke(it) }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        XpopupCustomFaceSwapImportTypeBinding.bind(popupImplView).apply {
            videoUrlInput.hint = SpanUtils()
                .append("从")
                .setForegroundColor(getViewColor(me.charity.core.R.color.c_999999))
                .setBold()
                .append("抖音、快手")
                .setForegroundColor(getViewColor(R.color.c_ec655f))
                .setBold()
                .append("等平台复制视频链接，粘贴在此处可提取无水印视频")
                .setForegroundColor(getViewColor(me.charity.core.R.color.c_999999))
                .setBold()
                .create()
            // The watcher holds this binding directly, so it does not depend on the field being
            // set yet.
            videoUrlInput.addTextChangedListener(VideoUrlTextWatcher(this))
            galleryImport.run {
                // The gallery option is shown only when MMKVUtil does not report that gallery
                // import is limited.
                visible(!MMKVUtil.isGalleryImportLimited())
                setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            }
            useTutorial.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            videoUrlInputClear.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            extractVideo.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            xpopupClose.setOnClickListener(this@CustomFaceSwapImportTypeXPopup)
            binding = this
        }
    }

    fun setOnExtractVideoClickListener(listener: ((String) -> Unit)? = null) {
        extractVideoListener = listener
    }

    fun setOnGalleryImportClickListener(listener: ((String) -> Unit)? = null) {
        galleryImportListener = listener
    }

    fun setOnUseTutorialClickListener(listener: (() -> Unit)? = null) {
        useTutorialListener = listener
    }

    private class VideoUrlTextWatcher(private val binding: XpopupCustomFaceSwapImportTypeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

        override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

        /**
         * The clear button and the extract button both follow the same rule: both are shown or
         * enabled only while the text is non-empty.
         */
        override fun afterTextChanged(s: Editable?) {
            binding.videoUrlInputClear.visible(!s.isNullOrEmpty())
            binding.extractVideo.isEnabled = !s.isNullOrEmpty()
        }
    }
}
