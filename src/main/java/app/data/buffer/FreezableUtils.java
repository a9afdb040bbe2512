package app.data.buffer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Utility class that provides methods to help write code related to {@link Freezable} objects.
 */
public final class FreezableUtils {

    /**
     * Freezes all items in an array.
     *
     * @param <T>   the type of object to freeze into
     * @param <E>   the type of object to freeze from
     * @param items The array of items to freeze.
     * @return An {@link ArrayList} containing frozen versions of all items in the given array in
     * the same order.
     */
    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeArray(@NonNull E[] items) {
        // Output keeps input order; a null element throws NullPointerException before later items
        // are frozen.
        final ArrayList<T> arrayList = new ArrayList<>(items.length);
        for (int i = 0; i < items.length; i++) {
            arrayList.add(items[i].freeze());
        }
        return arrayList;
    }

    /**
     * Freezes all items in a list.
     *
     * @param <T>  the type of object to freeze into
     * @param <E>  the type of object to freeze from
     * @param list The list of items to freeze.
     * @return An {@link ArrayList} containing frozen versions of all items in the given list in
     * the same order.
     */
    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeList(@NonNull ArrayList<E> list) {
        // The size is read once, so the list must not shrink while freezing or get throws.
        final ArrayList<T> arrayList = new ArrayList<>(list.size());
        final int n = list.size();
        for (int i = 0; i < n; i++) {
            arrayList.add(list.get(i).freeze());
        }
        return arrayList;
    }

    /**
     * The size is not known up front, so the list grows as it goes. Unlike PageUtils.freezeAll,
     * nothing is closed here.
     */
    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeIterable(@NonNull Iterable<E> iterable) {
        final ArrayList<T> arrayList = new ArrayList<>();
        final Iterator<E> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().freeze());
        }
        return arrayList;
    }
}
