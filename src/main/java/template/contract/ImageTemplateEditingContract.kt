/*
 * The view implements six core callbacks, and default methods map the names the presenter calls
 * onto them, so implementers write only those six. uploadImagePath likewise forwards to
 * requestPeopleDivision.
 */
package template.contract

import app.mvp.BaseView
import com.elvivan.module.common.bean.CheckMemberBean
import java.io.File

/**
 * Filling an image template with a picked photo: the member check gates the person cut-out
 * (face/peopleDivision), whose image is then placed in the template.
 */
interface ImageTemplateEditingContract {
    interface View : BaseView {
        fun showMakingPopup()
        fun onImageReady(imageUrl: String)
        fun onMakeSucceeded()
        fun onMakeFailedDelayed()
        fun recheckMember()
        fun onCheckMemberResult(checkMemberBean: CheckMemberBean)

        /** The cut-out is being made. */
        fun showLoading() = showMakingPopup()
        /**
         * The cut-out's image address arrives as data and is passed on as imageUrl.
         */
        fun onPeopleDivisionSuccess(data: String) = onImageReady(data)
        /**
         * Finding no person and a failed cut-out both end in onMakeFailedDelayed, so the view
         * cannot tell them apart.
         */
        fun onNoPersonDetected() = onMakeFailedDelayed()
        fun onPeopleDivisionError() = onMakeFailedDelayed()
        /** The uploaded photo passed the check; the member check decides what follows. */
        fun onFaceDetectionSuccess() = recheckMember()
        fun onMembershipChecked(data: CheckMemberBean) = onCheckMemberResult(data)
    }

    interface Presenter {
        fun uploadImage(file: File?)
        fun requestPeopleDivision(imagePath: String?)
        fun uploadImagePath(imagePath: String?) = requestPeopleDivision(imagePath)
        fun checkMembership()
    }
}
