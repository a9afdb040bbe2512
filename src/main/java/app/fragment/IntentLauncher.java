/*
 * Click listener that starts one fixed intent from one fixed context; LifecycleDelegate attaches
 * it to the error-resolution button.
 */
package app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class IntentLauncher implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public IntentLauncher(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        try {
            // When no activity handles the intent, the ActivityNotFoundException is swallowed, so
            // the click does nothing instead of crashing.
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
