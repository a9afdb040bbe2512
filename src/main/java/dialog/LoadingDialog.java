/*
 * Only a rename of AppState: the same non-cancelable dialog with a progress bar and a label.
 */
package dialog;

import android.content.Context;

/** The download progress dialog (AppState) under the name the AI anime preview uses. */
public class LoadingDialog extends AppState {
    public LoadingDialog(Context context) {
        super(context);
    }
}
