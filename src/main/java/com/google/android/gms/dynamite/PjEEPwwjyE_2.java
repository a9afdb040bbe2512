/*
 * Reports a fixed version: zza returns the version given to the constructor for any context and
 * module name, and zzb always returns 0. The constructor's second argument is discarded.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class PjEEPwwjyE_2 implements DynamiteModule.VersionPolicy.IVersions {
    public final int yEwEHPP0;
    
    public PjEEPwwjyE_2(final int version, final int unused) {
        this.yEwEHPP0 = version;
    }
    
    @Override
    public final int zza(final Context context, final String s) {
        return this.yEwEHPP0;
    }
    
    @Override
    public final int zzb(final Context context, final String s, final boolean b) {
        return 0;
    }
}
