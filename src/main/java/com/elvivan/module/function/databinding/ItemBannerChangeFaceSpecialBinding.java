/*
 * Binds item_banner_change_face_special, a layout whose root is a single RoundImageView with no
 * children looked up. inflate creates that view and passes it to bind, which stores it as both
 * rootView and image, so the two fields refer to one object.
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

public final class ItemBannerChangeFaceSpecialBinding implements ViewBinding {
    @NonNull
    public final RoundImageView rootView;

    @NonNull
    public final RoundImageView image;

    public ItemBannerChangeFaceSpecialBinding(@NonNull RoundImageView rootView,
            @NonNull RoundImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerChangeFaceSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerChangeFaceSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params only. Attaching happens in the addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_banner_change_face_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerChangeFaceSpecialBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime for Java callers, so null is checked
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RoundImageView image = (RoundImageView) rootView;

        return new ItemBannerChangeFaceSpecialBinding((RoundImageView) rootView, image);
    }
}
