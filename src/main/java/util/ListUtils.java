/*
 * Tests emptiness while tolerating null, so callers need no separate null check before asking
 * whether a collection has items.
 */
package util;

import java.util.Collection;

/** List helpers of the cut-same screens. Written from their callers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
