/*
 * A centered popup that collects a video link plus an agreement tick, then hands the link to a
 * listener. The agreed flag holds the agreement choice, and both the check and its label toggle it
 * and copy it into the check's selected state. Submit checks the link first and agreement second,
 * and shows a toast and keeps the popup open on either failure.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import toast.ToastUtils2.showToast
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupUploadFaceVideoBinding
import com.lxj.xpopup.core.CenterPopupView

class UploadFaceVideoXPopup @JvmOverloads constructor(
    context: Context
) : CenterPopupView(context) {

    /**
     * Set in onCreate, and toggleAgreement uses safe calls, so a toggle before binding only flips
     * the flag.
     */
    private var binding: XpopupUploadFaceVideoBinding? = null

    /**
     * False for each new instance, and nothing in this class resets it on dismiss.
     */
    private var agreed: Boolean = false

    private var onUploadClickListener: OnUploadClickListener? = null

    /**
     * Each call flips the value, so tapping the check and then the label returns it to false.
     */
    private fun toggleAgreement() {
        agreed = !agreed
        binding?.agreementCheck?.isSelected = agreed
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onAgreementCheckClick(view: View) {
        toggleAgreement()
    }

    private fun onAgreementLabelClick(view: View) {
        toggleAgreement()
    }

    private fun onSubmitClick(binding: XpopupUploadFaceVideoBinding, view: View) {
        val url = binding.videoUrlInput.text.toString()
        // Only an empty string is rejected, because there is no trim, so an input of " " passes
        // this check.
        if (url.isEmpty()) {
            showToast("请输入视频链接")
            return
        }
        // The empty-link toast wins when both checks would fail.
        if (!agreed) {
            showToast("请确认并勾选授权协议")
            return
        }
        // The listener gets the link before dismiss() runs; with no listener set the input is
        // dropped.
        onUploadClickListener?.onUpload(url)
        dismiss()
    }

    fun interface OnUploadClickListener {
        fun onUpload(url: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_upload_face_video
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupUploadFaceVideoBinding.bind(popupImplView)
        // A non-null local that the submit lambda captures, so onSubmitClick receives the binding
        // directly.
        val binding = binding!!
        binding.xpopupClose.setOnClickListener {
            onCancelClick(it)
        }
        binding.agreementCheck.setOnClickListener {
            onAgreementCheckClick(it)
        }
        binding.agreementContent.setOnClickListener {
            onAgreementLabelClick(it)
        }
        binding.startUpload.setOnClickListener {
            onSubmitClick(binding, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onUploadClickListener = null
    }

    /**
     * Passing null clears the listener, after which submit just dismisses.
     */
    fun setOnUploadClickListener(listener: OnUploadClickListener?) {
        onUploadClickListener = listener
    }

}
