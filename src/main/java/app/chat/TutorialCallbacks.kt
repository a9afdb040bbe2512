package app.chat

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.aichat.bean.UseTutorialBean

/**
 * Contract between the tutorial view and its presenter.
 */
class TutorialCallbacks {
    /**
     * Callback for the View to handle data updates from the Presenter.
     */
    interface TutorialCallback : BaseView {
        /**
         * Called when tutorials data is loaded.
         * @param tutorials List of tutorials to display.
         */
        fun onTutorialsLoaded(tutorials: List<UseTutorialBean>?)

    }

    /**
     * Listener for the Presenter to handle UI events and trigger actions.
     */
    interface TutorialListener : Presenter2<TutorialCallback> {
        /**
         * Called when the refresh action is triggered.
         */
        fun onTutorialRefresh()
    }
}
