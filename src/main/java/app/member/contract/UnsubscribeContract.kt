/*
 * Pairs an unsubscribe request that takes no arguments with a view callback that carries no
 * result.
 */
package app.member.contract

import app.mvp.BaseView

/**
 * 彩铃会员退订页契约。
 */
interface UnsubscribeContract {
    interface UnsubscribeView : BaseView {
        /** Ringbackmusic/updateSubStatus answered (either way). */
        fun onUnsubscribeDone()
    }

    interface UnsubscribePresenter {
        fun unsubscribe()
    }
}
