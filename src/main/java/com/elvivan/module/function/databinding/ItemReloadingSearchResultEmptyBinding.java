/*
 * Wraps the root of the item_reloading_search_result_empty layout, a FrameLayout with no bound
 * children. inflate delegates to bind, which checks only that the root is non-null and is a
 * FrameLayout. No child lookups happen, so no missing-view error can occur.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemReloadingSearchResultEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemReloadingSearchResultEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReloadingSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root rather than parent. Attachment is done below, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reloading_search_result_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingSearchResultEmptyBinding bind(@NonNull View rootView) {
        // This explicit check stands in for the child lookups of other bindings. A null root fails
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ItemReloadingSearchResultEmptyBinding((FrameLayout) rootView);
    }
}
