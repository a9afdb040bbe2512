/*
 * Binds the item_reloading_special layout. inflate creates the view tree and bind fetches the face
 * image and the special label, storing both with the root in final fields. Each lookup is required
 * and runs in field order. The first one missing stops the lookups and produces a
 * NullPointerException with its resource name.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReloadingSpecialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView faceImage;

    @NonNull
    public final AppCompatImageView labelSpecial;

    public ItemReloadingSpecialBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RoundImageView faceImage, @NonNull AppCompatImageView labelSpecial) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.labelSpecial = labelSpecial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReloadingSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingSpecialBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. false keeps inflate returning the new root, and the
        // branch below attaches it when asked.
        View root = inflater.inflate(R.layout.item_reloading_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingSpecialBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId:
        {
            // If face_image is missing, label_special is never searched, and the error names
            // face_image.
            id = R.id.face_image;
            RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.label_special;
            AppCompatImageView labelSpecial = ViewBindings.findChildViewById(rootView, id);
            if (labelSpecial == null) {
                break missingId;
            }

            // Reached only when both children were found. The root must be a ConstraintLayout, or
            // the cast throws.
            return new ItemReloadingSpecialBinding((ConstraintLayout) rootView, faceImage,
                    labelSpecial);
        }
        // id holds the child whose lookup failed, and it is converted to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
