/*
 * An MVP contract whose view adds nothing to BaseView; the presenter's single action takes the
 * video URL and the face image URL.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2

/** Settings screen: sends the user's video link with the face picture taken for it. */
class SetUpContract {
    interface View : BaseView

    interface Presenter : Presenter2<View> {
        fun uploadVideo(videoUrl: String, faceImageUrl: String)
    }
}
