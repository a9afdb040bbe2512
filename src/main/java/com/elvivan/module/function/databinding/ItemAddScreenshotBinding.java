/*
 * Wraps the item_add_screenshot layout, whose root is a single AppCompatImageView, in a binding.
 * inflate creates the view and passes it to bind, which stores that one view as both rootView and
 * image, so the two fields are the same object.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemAddScreenshotBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView image;

    public ItemAddScreenshotBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_add_screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddScreenshotBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the image. A root of another type throws
        // ClassCastException.
        AppCompatImageView image = (AppCompatImageView) rootView;

        return new ItemAddScreenshotBinding((AppCompatImageView) rootView, image);
    }
}
