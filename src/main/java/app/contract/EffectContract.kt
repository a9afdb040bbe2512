/*
 * Declares the effect screen's view and presenter as one pair. The presenter takes upload,
 * template, task, style, cancel and member-check requests. Because it is typed on this View
 * through Presenter2, the outcome of each request comes back as one of the View's show or dismiss
 * callbacks.
 */
package app.contract

import app.mvp.BaseView
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean

/********************************
 * 特效契约
 ********************************/
class EffectContract {
    /**
     * Callbacks the presenter invokes. showMemberStatus accepts null, and showPhotoPair may get a
     * null reference but always gets a non-null input.
     */
    interface View : BaseView {
        /** 显示加载中效果 */
        fun showLoading()

        /** 显示数据为空 */
        fun showEmptyState()

        /** 显示会员状态 */
        fun showMemberStatus(info: CheckMemberBean?)

        /** 显示创建和提交图片任务成功 */
        fun showTaskCreated(taskId: String)

        /** 显示作品效果 */
        fun showPhotoPair(reference: String?, input: String)

        /** 显示风格结果 */
        fun showStyleResult(input: PhotoStyleResultBean)

        /** 显示图片生成特效结果 */
        fun showEffectResult(result: EffectPictureTaskResultBean)

        /** 显示支付提示 */
        fun showPaymentPrompt()

        /** 显示错误信息 */
        fun showTaskError(errorMessage: String)

        /** 显示上传错误信息 */
        fun showUploadError(errorMessage: String)

        /** 关闭对话框 */
        fun dismissDialog()
    }

    /**
     * Most ids, urls and types here are nullable, so callers may pass null, while saveStyleResult
     * and uploadPicture require non-null strings.
     */
    interface Presenter : app.mvp.Presenter2<View> {
        /** 上传图片 */
        fun uploadPicture(paths: String)

        /** 加载模板信息 */
        fun fetchEffectTemplate(templateId: String?)

        /** 创建特效图片任务 */
        fun createEffectTask(imageUrl: String?, templateId: String?)

        /** 查询任务结果 */
        fun queryTaskResult(taskId: String?, type: String?)

        /** 提交图片生成风格 */
        fun submitPhoto(type: String?, imageUrl: String?)

        /** 保存风格生成结果 */
        fun saveStyleResult(taskId: String, resultUrl: String, styleName: String)

        /** 取消任务 */
        fun cancelTask(taskId: String?)

        /** 检查会员信息 */
        fun checkMember(token: String?)
    }
}
