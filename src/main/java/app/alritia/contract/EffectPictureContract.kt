/*
 * MVP contract for effect pictures. The presenter submits a local file path, and the view later
 * receives the task result bean, which may be null.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.EffectPictureTaskResultBean

class EffectPictureContract {

    interface EffectPictureView : BaseView {
        /**
         * 处理效果图结果
         */
        fun onEffectPictureResult(bean: EffectPictureTaskResultBean?)
    }

    interface EffectPicturePresenter : Presenter2<EffectPictureView> {
        /**
         * 提交处理效果图请求
         */
        fun submitEffectPicture(filePath: String)
    }
}
