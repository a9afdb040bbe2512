/*
 * Maps list items to view types through the subclass's resolveType, and view types to layout
 * resources through a SparseIntArray filled by chained registerItemType calls.
 */
package multitype;

import android.util.SparseIntArray;

/**
 * Gives each item of a multi-type list its view type, and each view type its item layout
 * (registered with registerItemType).
 */
public abstract class ItemTypeResolver<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int resolveType(T data);

    public ItemTypeResolver<T> registerItemType(int type, int layoutResId) {
        // Registering a type again replaces its earlier layout.
        layouts.put(type, layoutResId);
        return this;
    }

    /** The layout registered for viewType, or 0. */
    public int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
