/*
 * Binds the item_reloading_diversion layout to typed fields. Either inflate overload builds the
 * tree and calls bind, which finds the face image and name children and stores them, with the
 * root, in final fields. If either child is missing, bind throws a NullPointerException naming it,
 * and no binding is created.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReloadingDiversionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView faceImage;

    @NonNull
    public final AppCompatTextView faceName;

    public ItemReloadingDiversionBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RoundImageView faceImage, @NonNull AppCompatTextView faceName) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.faceName = faceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReloadingDiversionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: the root is inflated with no parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingDiversionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated root itself; parent only supplies layout params
        // here. The root is attached by the branch below when asked.
        View root = inflater.inflate(R.layout.item_reloading_diversion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingDiversionBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId:
        {
            // Lookups run in a fixed order. If face_image is missing, the break comes at once,
            // face_name is never searched, and the message names face_image.
            id = R.id.face_image;
            RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.face_name;
            AppCompatTextView faceName = ViewBindings.findChildViewById(rootView, id);
            if (faceName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view whose root is of another
            // type throws ClassCastException.
            return new ItemReloadingDiversionBinding((ConstraintLayout) rootView, faceImage,
                    faceName);
        }
        // Only a failed lookup reaches here, with id still holding the last child searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
