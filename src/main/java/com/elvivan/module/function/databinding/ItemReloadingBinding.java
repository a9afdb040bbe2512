/*
 * Binds the item_reloading layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds four required children and stores them, with the root, in final fields
 * that are never reassigned. bind can also be called alone on a view already inflated from this
 * layout. A missing child ends in a NullPointerException that names the child's resource.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReloadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView faceImage;

    @NonNull
    public final AppCompatTextView faceName;

    @NonNull
    public final AppCompatImageView labelTimeFree;

    @NonNull
    public final AppCompatImageView labelVip;

    public ItemReloadingBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView faceImage,
                                 @NonNull AppCompatTextView faceName, @NonNull AppCompatImageView labelTimeFree,
                                 @NonNull AppCompatImageView labelVip) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.faceName = faceName;
        this.labelTimeFree = labelTimeFree;
        this.labelVip = labelVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. Passing false keeps
        // inflate returning the new root rather than the parent, so attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.item_reloading, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId:
        {
            // id is set before each lookup, so after a break it names the child just missed. For
            // example, if only label_vip is absent, the first three lookups succeed and id ends as
            // R.id.label_vip.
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

            id = R.id.label_time_free;
            AppCompatImageView labelTimeFree = ViewBindings.findChildViewById(rootView, id);
            if (labelTimeFree == null) {
                break missingId;
            }

            id = R.id.label_vip;
            AppCompatImageView labelVip = ViewBindings.findChildViewById(rootView, id);
            if (labelVip == null) {
                break missingId;
            }

            // Reached only when all four children were found. The cast assumes the layout's root
            // is a ConstraintLayout, and throws ClassCastException otherwise.
            return new ItemReloadingBinding((ConstraintLayout) rootView, faceImage, faceName,
                    labelTimeFree, labelVip);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message. The label and this local share a name legally, since labels live in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
