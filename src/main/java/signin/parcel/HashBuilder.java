/*
 * Builds a hash code step by step: each add call multiplies the running hash by MULTIPLIER, adds
 * the value's share and returns this so calls chain, and getHash reads the total.
 */
package signin.parcel;

import com.google.android.gms.common.annotation.KeepForSdk;
import androidx.annotation.VisibleForTesting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepForSdk
public class HashBuilder {
    public int hash = 1;
    @VisibleForTesting
    public static int MULTIPLIER = 31;

    @KeepForSdk
    @NonNull
    public HashBuilder addObject(@Nullable Object obj) {
        // With the default multiplier 31, starting at 1, addObject(null) gives 31, and then
        // addBoolean(true) gives 31*31+1 = 962.
        this.hash = (MULTIPLIER * this.hash) + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    @NonNull
    public final HashBuilder addBoolean(boolean z) {
        this.hash = (MULTIPLIER * this.hash) + (z ? 1 : 0);
        return this;
    }

    @KeepForSdk
    public int getHash() {
        return this.hash;
    }
}
