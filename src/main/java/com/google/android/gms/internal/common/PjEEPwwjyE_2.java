/*
 * Checks that the first count slots of an array are non-null and throws NullPointerException
 * naming the first null index; otherwise it returns the same array.
 */
package com.google.android.gms.internal.common;

public final class PjEEPwwjyE_2 {
    public static Object[] yEwEHPP0(Object[] array, int count) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
        return array;
    }
}
