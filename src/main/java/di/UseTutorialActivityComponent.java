/*
 * Injector interface whose single method fills the injected members of an existing
 * UseTutorialActivity.
 */
package di;

import com.elvivan.module.aichat.activity.UseTutorialActivity;

/**
 * The activity-level injector of the chat tutorial screen (implemented by the activity component).
 */
public interface UseTutorialActivityComponent {
    void injectUseTutorialActivity(UseTutorialActivity useTutorialActivity);
}
