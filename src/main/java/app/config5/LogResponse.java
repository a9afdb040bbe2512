/*
 * Value class for the wait, in milliseconds, before the next log request, as a concrete
 * StartCameraClosure. equals accepts any StartCameraClosure and compares only that wait. hashCode
 * folds the long's high and low 32 bits into one int.
 */
package app.config5;

/**
 * 日志上报响应
 */
public final class LogResponse extends StartCameraClosure {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof StartCameraClosure) {
            StartCameraClosure that = (StartCameraClosure) o;
            return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // XOR of the high and low halves keeps both in the hash; for a wait of 5000 the high half
        // is 0, so the result is 1000003 ^ 5000.
        result = (result * 1000003) ^ (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
        return result;
    }

    @Override
    public String toString() {
        return "LogResponse{" +
                "nextRequestWaitMillis=" + nextRequestWaitMillis +
                "}";
    }
}
