/*
 * Connects the tailor page's view to the request that saves a background video. The view's
 * lifecycleProvider defaults to its own getLifecycleOwner().
 */
package contract

import androidx.lifecycle.LifecycleOwner
import app.mvp.BaseView

/** The tailor page's background video: a downloaded background video starts the cut's export. */
interface BackgroundVideoMvp {
    interface BackgroundVideoView : BaseView {
        val lifecycleProvider: LifecycleOwner
            get() = getLifecycleOwner()

        fun showLoading(msg: String)
        /**
         * Gets an empty string, not null, when it is reached through showSaveResult after a failed
         * download.
         */
        fun onDownloadFinished(result: String)

        /** The saved file's path, or null when the download failed. */
        fun showSaveResult(result: String?) = onDownloadFinished(result ?: "")
    }

    interface BackgroundVideoContract {
        fun saveBackgroundVideo(imageDesPath: String)
    }
}
