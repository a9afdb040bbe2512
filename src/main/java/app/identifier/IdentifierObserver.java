/*
 * ContentObserver that sends each change notice to an IdentifierManager, tagged with the observer
 * id and key set at construction.
 */
package app.identifier;

import android.database.ContentObserver;

public class IdentifierObserver extends ContentObserver {
    public static final String TAG = "VMS_IDLG_SDK_Observer";
    public IdentifierManager listener;
    public int observerId;
    public String key;

    public IdentifierObserver(IdentifierManager l, int id, String k) {
        // With a null Handler, onChange runs on the delivering thread.
        super(null);
        this.listener = l;
        this.observerId = id;
        this.key = k;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A null listener turns changes into no-ops.
        if (this.listener != null) {
            this.listener.onChanged(this.observerId, this.key);
        }
    }
}
