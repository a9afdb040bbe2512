/*
 * Declares the editing screen's callbacks and the two requests they answer. The results reach the
 * view through onClipEdited and onMemberCheckResult, where the member bean may be null.
 */
package contract

import androidx.lifecycle.LifecycleOwner
import app.mvp.BaseView
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.template.bean.VideoTemplateClipBean

/** Editing a filled video template: a clip's photo gets its person cut-out; export is member-gated. */
interface VideoTemplateEditingContract {
    /**
     * These requests sit on the contract itself, not in a nested Presenter as in the sibling
     * contracts.
     */
    fun processClip(videoTemplateClipBean: VideoTemplateClipBean)
    fun checkMemberStatus()

    interface VideoTemplateEditingView : BaseView {
        val lifecycleProvider: LifecycleOwner
            get() = getLifecycleOwner()

        fun showLoading(msg: String)
        fun onClipEdited(videoTemplateClipBean: VideoTemplateClipBean)
        fun onMemberCheckResult(memberValue: CheckMemberBean?)

        fun showClip(videoTemplateClipBean: VideoTemplateClipBean) = onClipEdited(videoTemplateClipBean)
        fun showMemberStatus(memberValue: CheckMemberBean?) = onMemberCheckResult(memberValue)
    }
}
