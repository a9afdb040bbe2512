/*
 * Declares the same view and presenter members as AlriTiaSubscribeContract: an order-status
 * callback, an order query, a success report and an operation record.
 */
package app.alritia.contract

import app.mvp.BaseView
import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean

/**
 * 彩铃会员开通页（H5）契约：开通状态查询、开通成功上报、用户操作记录。
 */
interface MusicZoneContract {
    interface View : BaseView {
        /** Order status from Ringbackmusic/getOrderStatus; null when the query failed. */
        fun showOrderStatus(status: AlriTiaOpenStatusBean?)
    }

    interface Presenter {
        fun queryOrderStatus(orderNo: String?)
        fun reportSubscribeSuccess()
        fun recordUserOperation(loginType: Int, subscribeBeforePage: String?, subscribeBeforeFunction: String?, orderNo: String?)
    }
}
