/*
 * Wraps the item_new_style_layout layout, whose ConstraintLayout root holds three ImageFilterView
 * children, an AppCompatTextView, an AppCompatImageView and a plain TextView. inflate builds the
 * view tree and hands it to bind; bind can also be called directly on a tree inflated elsewhere.
 * bind checks the six children in a fixed order and either returns a binding with every field set
 * or throws naming the first id it could not find.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemNewStyleLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView iamgeTag;

    @NonNull
    public final ImageFilterView image;

    @NonNull
    public final ImageFilterView imageGou;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatImageView selectImage;

    @NonNull
    public final TextView txtBlackCover;

    public ItemNewStyleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView iamgeTag, @NonNull ImageFilterView image,
            @NonNull ImageFilterView imageGou, @NonNull AppCompatTextView name,
            @NonNull AppCompatImageView selectImage, @NonNull TextView txtBlackCover) {
        this.rootView = rootView;
        this.iamgeTag = iamgeTag;
        this.image = image;
        this.imageGou = imageGou;
        this.name = name;
        this.selectImage = selectImage;
        this.txtBlackCover = txtBlackCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is passed only so the root's layout params come from it;
        // attaching is left to the flag check below, so the value passed to bind is always the
        // layout's own root.
        View root = inflater.inflate(R.layout.item_new_style_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewStyleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss, so if both name and
        // select_image were absent, only name would be reported.
        missingId: {
            id = R.id.iamge_tag;
            ImageFilterView iamgeTag = ViewBindings.findChildViewById(rootView, id);
            if (iamgeTag == null) {
                break missingId;
            }

            id = R.id.image;
            ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_gou;
            ImageFilterView imageGou = ViewBindings.findChildViewById(rootView, id);
            if (imageGou == null) {
                break missingId;
            }

            id = R.id.name;
            // The declared type is checked when the result is assigned; a view with this id of
            // another type raises ClassCastException instead of the missing-view error.
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.select_image;
            AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.txt_black_cover;
            TextView txtBlackCover = ViewBindings.findChildViewById(rootView, id);
            if (txtBlackCover == null) {
                break missingId;
            }

            // The root cast requires item_new_style_layout to have a ConstraintLayout root.
            return new ItemNewStyleLayoutBinding((ConstraintLayout) rootView, iamgeTag, image,
                    imageGou, name, selectImage, txtBlackCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message carries the resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
