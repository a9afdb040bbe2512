// Stand-in for the GroMore ad SDK (com.bytedance.msdk): AdError, the reason an ad did not load or show.
package com.bytedance.msdk.api;

public class AdError {
    /** No ad network answered with an ad (the stand-in's answer to every non-reward load). */
    public static final int ERROR_CODE_NO_FILL = 20005;
    public static final String ERROR_MSG_NO_FILL = "no ad";
    public static final int ERROR_CODE_NOT_READY = 40001;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError noFill() {
        return new AdError(ERROR_CODE_NO_FILL, ERROR_MSG_NO_FILL);
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
