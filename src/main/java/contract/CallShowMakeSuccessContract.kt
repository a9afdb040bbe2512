/*
 * Ties the made-call-show page to its presenter. The usual order is a WeChat or Alipay pay
 * request, then onRequestDownloadNeeded, then downloadVideo. downloadVideo reports
 * onDownloadStart, onDownloadProgress and onDownloadReady, or onSetFailed. loadDownloadGuide
 * answers with onAppGuideLoaded.
 */
package contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CallShowAppGuideBean

/** The page after a call show is made: pay for it, then download it and hand it to the call-show app. */
class CallShowMakeSuccessContract {
    interface CallShowMakeSuccessView : BaseView {
        /** Paid: the video is to be downloaded now. */
        fun onRequestDownloadNeeded()

        /** The download failed. */
        fun onSetFailed()

        fun onDownloadStart()

        fun onDownloadProgress(progress: Int)

        /** The video is saved at its ringtone path. */
        fun onDownloadReady()

        fun onAppGuideLoaded(callShowAppGuideBean: CallShowAppGuideBean)
    }

    interface Presenter : Presenter2<CallShowMakeSuccessView> {
        fun requestWechatPay(videoId: Long)

        fun requestAlipayPay(videoId: Long)

        fun loadDownloadGuide()

        fun downloadVideo(videoId: Long, videoUrl: String)
    }
}
