/*
 * On each refresh the view asks for, fetches the whole question list and hands the result to
 * onTutorialsLoaded.
 */
package ai.chat.presenter

import app.chat.TutorialCallbacks
import app.mvp.BasePresenter
import com.elvivan.module.aichat.bean.UseTutorialBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject

/**
 * Loads the chat tutorial's questions (index/questionList); a failed request gives the view null.
 */
class UseTutorialPresenter @Inject constructor() : BasePresenter<TutorialCallbacks.TutorialCallback>(),
    TutorialCallbacks.TutorialListener {

    override fun onTutorialRefresh() {
        // No paging or filter parameters are sent; the subscription is tied to the view's
        // lifecycle owner.
        HttpApi.get("/index/index/questionList")
            .toObservableList(UseTutorialBean::class.java).life(view.lifecycleOwner)
            .subscribe({
                view.onTutorialsLoaded(it)
            }, {
                view.onTutorialsLoaded(null)
            })
    }
}
