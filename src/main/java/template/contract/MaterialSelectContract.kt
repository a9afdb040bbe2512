/*
 * The presenter reports through the default-method names, which forward to the view's own
 * callbacks. Each clip ends either with an upload and a saved portrait or with a move to the next
 * clip.
 */
package template.contract

import app.mvp.BaseView
import com.elvivan.module.common.bean.CheckMemberBean

/**
 * Picking media for a template's clips: each clip's photo is sent for the person cut-out in turn,
 * then the member check gates going on to the editor.
 */
interface MaterialSelectContract {
    interface View : BaseView {
        /** The cut-out of the current clip is at imageUrl; type is the clip index it belongs to. */
        fun onImageUploaded(imageUrl: String, fileSize: Int)
        /** The portrait of the current clip was saved at imageDesPath; go on to the next clip. */
        fun onImageCropped(imageDesPath: String)
        /** The current clip has no portrait (no upload); go on to the next clip. */
        fun advanceClip()
        /** The portrait download failed; go on to the next clip without it. */
        fun onClipPlayEnd()
        fun onMemberCheckResult(data: CheckMemberBean?)

        /**
         * type arrives unchanged in onImageUploaded's second parameter.
         */
        fun onUploadSuccess(data: String, type: Int) = onImageUploaded(data, type)
        fun onUploadFailed() = advanceClip()
        fun onPortraitDownloaded(filePath: String) = onImageCropped(filePath)
        fun onDownloadFailed() = onClipPlayEnd()
        /**
         * A null member result is passed through as is.
         */
        fun onMembershipChecked(data: CheckMemberBean?) = onMemberCheckResult(data)
    }

    interface Presenter {
        fun compressAndUpload(imagePath: String?, type: Int)
        fun downloadPortrait(imageUrl: String)
        fun checkMembership()
    }
}
