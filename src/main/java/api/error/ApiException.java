/*
 * Checked exception that carries an int error code alongside its message. Both constructors pass
 * the message through Preconditions.checkNotEmpty before the superclass receives it, then store
 * the code, and getErrorCode returns that stored value unchanged. The code is never compared with
 * the constants declared here, so any int is accepted.
 */
package api.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

/**
 * 带错误码的异常
 */
public class ApiException extends Exception {
    
    public static final int ERROR_100 = 100;
    public static final int ERROR_101 = 101;
    public static final int ERROR_102 = 102;
    
    @KeepForSdk
    public static final int ERROR_200 = 200;
    @KeepForSdk
    public static final int ERROR_201 = 201;
    @KeepForSdk
    public static final int ERROR_202 = 202;
    @KeepForSdk
    public static final int ERROR_203 = 203;
    @KeepForSdk
    public static final int ERROR_204 = 204;
    @KeepForSdk
    public static final int ERROR_205 = 205;
    @KeepForSdk
    public static final int ERROR_206 = 206;
    @KeepForSdk
    public static final int ERROR_207 = 207;
    
    public static final int ERROR_1 = 1;
    public static final int ERROR_2 = 2;
    public static final int ERROR_3 = 3;
    public static final int ERROR_4 = 4;
    public static final int ERROR_5 = 5;
    
    public static final int ERROR_6 = 6;
    public static final int ERROR_7 = 7;
    public static final int ERROR_8 = 8;
    public static final int ERROR_9 = 9;
    
    public static final int ERROR_10 = 10;
    public static final int ERROR_11 = 11;
    public static final int ERROR_12 = 12;
    public static final int ERROR_13 = 13;
    
    public static final int ERROR_14 = 14;
    public static final int ERROR_15 = 15;
    public static final int ERROR_16 = 16;
    public static final int ERROR_17 = 17;
    
    /**
     * Empty marker with CLASS retention, so it stays in the class file but cannot be read by
     * reflection at runtime; it limits no values by itself.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ErrorCode {}

    private final @ErrorCode int errorCode;

    @KeepForSdk
    public ApiException(@NonNull String message,  @ErrorCode int errorCode) {
        // The check sits inside the super call because that call must come first; a null or empty
        // message throws before the error code is stored.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    @KeepForSdk
    public ApiException(@NonNull String message,  @ErrorCode int errorCode, @Nullable Throwable cause) {
        // Same message check as the two-argument constructor; a null cause is allowed, and
        // getCause then returns null.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }

    @ErrorCode
    public int getErrorCode() {
        return errorCode;
    }
}
