/*
 * Answers each category change from the view with a GET for that category's list; the list, or the
 * failure, goes back to the view through onClassifyResult.
 */
package ai.chat.presenter

import app.chat.ClassifyCallbacks
import app.mvp.BasePresenter
import com.elvivan.module.aichat.bean.AICreateClassifyServerBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject

/**
 * Loads the AI writing roles by category (chatgpt/aiAuthoringPageList); a failed request gives
 * the view null.
 */
class AICreatePresenter @Inject constructor() : BasePresenter<ClassifyCallbacks.ClassifyResultCallback>(),
    ClassifyCallbacks.ClassifyListener {

    override fun onClassifyIdChanged(classifyId: Long) {
        // Each call sends a new request with classifyId as the category_id parameter; the
        // subscription is tied to the view's lifecycle owner.
        HttpApi.get("/index/chatgpt/aiAuthoringPageList")
            .add("category_id", classifyId)
            .toObservableList(AICreateClassifyServerBean::class.java).life(view.lifecycleOwner)
            .subscribe({
                view.onClassifyResult(it)
            }, {
                view.onClassifyResult(null)
            })
    }
}
