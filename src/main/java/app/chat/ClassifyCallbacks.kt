/*
 * Pairs a view that receives a nullable list of classification results with a presenter that is
 * told when the selected classify id changes.
 */
package app.chat

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.aichat.bean.AICreateClassifyServerBean

class ClassifyCallbacks {
    interface ClassifyResultCallback : BaseView {
        fun onClassifyResult(results: List<AICreateClassifyServerBean>?) // 收到分类的结果
    }

    interface ClassifyListener : Presenter2<ClassifyResultCallback> {
        fun onClassifyIdChanged(classifyId: Long) // 获取以下AI类型
    }
}
