/*
 * Callback whose start, progress, success, failure and download-complete events are all ignored.
 */
package app.net.response;

import call.CallProgress;

import java.io.File;

public class EmptyApiCallback extends callback.AbstractCallback {

    /**
     * Only the tag is kept, handed to the superclass constructor.
     */
    public EmptyApiCallback(Object tag) {
        super(tag);
    }

    @Override
    public void onStart(CallProgress progress) {
    }

    @Override
    public void onProgress(CallProgress progress) {
    }

    @Override
    public void onSuccess(CallProgress progress) {

    }

    @Override
    public void onFailure(CallProgress progress) {
    }

    @Override
    public void onDownloadComplete(File result, CallProgress progress) {
    }

}
