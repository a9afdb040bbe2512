/*
 * Links the custom face swap preview to its VideoMaker presenter. uploadImageFile sends a face
 * photo, and the server's detection comes back through onFaceSelected. verifyFace checks identity,
 * and a passing face comes back through onFaceAdded. The uploaded template video and face feed
 * onVideoAndImageUploaded, and the face task then reaches the view through onChangeFaceReady.
 */
package contract

import app.mvp.BaseView
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import java.io.File

/**
 * The custom face swap preview: a face photo checked by the server, the template video and the face
 * uploaded, and the face task made from them.
 */
class ChangeFaceContract {

    interface View : BaseView {
        /** A face that passed the identity check, to add to the face list. */
        fun onFaceAdded(faceFile: File)

        /** The server's detection result for an uploaded face photo ([faceUrl] null when it gave none). */
        fun onFaceSelected(faceUrl: String?, faceFile: File)

        /** The face task the server made, with the template it was made from. */
        fun onChangeFaceReady(changeFaceTaskBean: ChangeFaceTaskBean, reloadingBean: ReloadingBean)
    }

    interface VideoMaker : app.mvp.Presenter2<View> {
        fun uploadCustomFaceVideo(videoPath: String?, imagePath: String?, width: Int, height: Int)
        fun uploadImageFile(file: File?)
        fun verifyFace(bizToken: String, imageData: String, faceFile: File)
        /**
         * isReview is an Int passed along with the uploaded video's url and its width and height.
         */
        fun onVideoAndImageUploaded(videoUrl: String?, imagePath: String?, isReview: Int, width: Int, height: Int)
    }
}
