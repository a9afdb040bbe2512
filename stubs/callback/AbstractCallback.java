// Stands in for the callback base of the HTTP client library that app.net.response builds on (not
// served): the events of one call, with the tag the call was made with.
package callback;

import call.CallProgress;

import java.io.File;

public abstract class AbstractCallback {
    private final Object tag;

    public AbstractCallback(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public abstract void onStart(CallProgress progress);

    public abstract void onProgress(CallProgress progress);

    public abstract void onSuccess(CallProgress progress);

    public abstract void onFailure(CallProgress progress);

    public abstract void onDownloadComplete(File result, CallProgress progress);
}
