/*
 * Keeps a default jHjw05_2 and a volatile current reference, starting at the default, which
 * yEwEHPP0() returns.
 */
package com.google.android.gms.internal.common;

public final class P5yjywE_2 {
    public static final jHjw05_2 yEwEHPP0 = new y0PPE0w5yH_2(null);
    public static volatile jHjw05_2 PwyE0Hw0H0 = P5yjywE_2.yEwEHPP0;

    public static jHjw05_2 yEwEHPP0() {
        return PwyE0Hw0H0;
    }
}
