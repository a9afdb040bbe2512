/*
 * Helpers over a DataBuffer. freezeAll freezes each element into a new list and then closes the
 * buffer. The page checks look for string tokens under fixed keys in the buffer's metadata.
 */
package app.data.buffer;

import android.os.BaseBundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class PageUtils {

    @KeepForSdk
    @NonNull
    public static final String PREV_PAGE_TOKEN = "prev_page_token";
    @KeepForSdk
    @NonNull
    public static final String NEXT_PAGE_TOKEN = "next_page_token";

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeAll(@NonNull DataBuffer<E> dataBuffer) {
        final ArrayList<T> list = new ArrayList<>(dataBuffer.getCount());
        try {
            for (final E value : dataBuffer) {
                list.add(value.freeze());
            }
        } finally {
            // Because this runs in finally, the buffer is closed even when a freeze call throws.
            dataBuffer.close();
        }
        return list;
    }

    public static boolean hasNextPage(@NonNull DataBuffer<?> dataBuffer) {
        final BaseBundle metadata = dataBuffer.getMetadata();
        // A missing bundle, or a missing or null token, counts as no page.
        return metadata != null && metadata.getString(NEXT_PAGE_TOKEN) != null;
    }

    public static boolean hasPrevPage(@NonNull DataBuffer<?> dataBuffer) {
        final BaseBundle metadata = dataBuffer.getMetadata();
        return metadata != null && metadata.getString(PREV_PAGE_TOKEN) != null;
    }

    public static boolean hasRows(@NonNull DataBuffer<?> dataBuffer) {
        // A null buffer returns false instead of throwing.
        return dataBuffer != null && dataBuffer.getCount() > 0;
    }

}
