/*
 * Holds a Uri together with the ProviderInfo and authority string passed with it, in final fields
 * set only by the constructor.
 */
package com.google.android.gms.internal.mlkit_common;

import android.content.pm.ProviderInfo;
import android.net.Uri;

public final class EjyPjEPywj_2 {
    public final Uri yEwEHPP0;
    public final ProviderInfo PwyE0Hw0H0;
    public final String H0yHP;

    public EjyPjEPywj_2(Uri uri, ProviderInfo providerInfo, String authority) {
        this.yEwEHPP0 = uri;
        this.PwyE0Hw0H0 = providerInfo;
        this.H0yHP = authority;
    }
}
