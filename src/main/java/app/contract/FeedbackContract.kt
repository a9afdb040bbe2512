/*
 * Pairs a feedback view with a presenter that submits text and answers through showFeedbackResult.
 */
package app.contract

import app.mvp.BaseView

/***************************************
 * Feedback 契约类
 *
 ********************************************/
class FeedbackContract {
    interface View: BaseView{
        /** 显示提交反馈结果 */
        fun showFeedbackResult(message: String?)
    }

    /**
     * Both the submitted content and the returned message may be null.
     */
    interface Presenter : app.mvp.Presenter2<View>{
        /** 提交反馈 */
        fun submitFeedback(content: String?)
    }
}
