/*
 * Injector interface whose single method fills the injected members of an existing
 * AICreateActivity.
 */
package di;

import com.elvivan.module.aichat.activity.AICreateActivity;

/**
 * The activity-level injector of the AI writing roles screen (implemented by the activity component).
 */
public interface AICreateActivityComponent {
    void injectAICreateActivity(AICreateActivity aICreateActivity);
}
