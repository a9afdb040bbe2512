package com.google.android.gms.internal.common;

public abstract class H50wwyy_2 extends jP5HyHH_2 {
    /**
     * This is set once in the constructor, and toString returns it unchanged.
     */
    public final String yEwEHPP0;

    public H50wwyy_2(String str) {
        // The given description is not used; the fixed one is always reported.
        this.yEwEHPP0 = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.yEwEHPP0;
    }
}
