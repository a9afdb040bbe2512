// Stands in for the progress type of the HTTP client library that app.net.response builds on (not
// served): bytes done of the total of a transfer (total -1 when unknown).
package call;

public class CallProgress {
    public final long currentSize;
    public final long totalSize;

    public CallProgress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
