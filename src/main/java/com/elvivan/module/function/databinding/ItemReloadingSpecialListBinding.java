/*
 * Binds the item_reloading_special_list layout, whose root view is a RoundImageView. inflate
 * delegates to bind, which does no child lookups. bind checks for null, casts the root, and stores
 * that single view in both fields.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReloadingSpecialListBinding implements ViewBinding {
    @NonNull
    public final RoundImageView rootView;

    @NonNull
    public final RoundImageView faceImage;

    public ItemReloadingSpecialListBinding(@NonNull RoundImageView rootView,
                                            @NonNull RoundImageView faceImage) {
        this.rootView = rootView;
        this.faceImage = faceImage;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReloadingSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingSpecialListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the RoundImageView root. parent only contributes layout
        // params, and attaching happens below when the flag is set.
        View root = inflater.inflate(R.layout.item_reloading_special_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingSpecialListBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the face image.
        RoundImageView rootView_ = (RoundImageView) rootView;
        // rootView and faceImage refer to the same instance, so a change made through either field
        // affects one view. A root of any other type throws ClassCastException at the cast.
        return new ItemReloadingSpecialListBinding((RoundImageView) rootView, rootView_);
    }
}
