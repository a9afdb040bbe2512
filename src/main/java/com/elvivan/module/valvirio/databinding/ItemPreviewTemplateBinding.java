/*
 * Binds the item_preview_template layout: a ConstraintLayout root with three ImageFilterView
 * children and two TextView children. The two inflate overloads only build the tree and optionally
 * add it to a parent; the work of finding and type-checking each child lives in bind, which
 * returns a complete binding or throws. Every field is final and set once in the constructor, so
 * an instance always reflects the one view tree it was bound to.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemPreviewTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView imageGou;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final ImageFilterView imageViewSelect;

    @NonNull
    public final TextView txtBlackCover;

    @NonNull
    public final TextView txtName;

    public ItemPreviewTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView imageGou, @NonNull ImageFilterView imageView,
            @NonNull ImageFilterView imageViewSelect, @NonNull TextView txtBlackCover,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imageGou = imageGou;
        this.imageView = imageView;
        this.imageViewSelect = imageViewSelect;
        this.txtBlackCover = txtBlackCover;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself; with
        // true it would return the parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_preview_template, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; a null parent with attachToParent true
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewTemplateBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the constructor call to the code after this block, with id
        // set to the id that failed.
        missingId: {
            id = R.id.image_gou;
            ImageFilterView imageGou = ViewBindings.findChildViewById(rootView, id);
            if (imageGou == null) {
                break missingId;
            }

            // These ids are mixed case, unlike the snake_case ones around them; each must match
            // the layout's id exactly.
            id = R.id.imageView;
            ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView_select;
            ImageFilterView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelect == null) {
                break missingId;
            }

            id = R.id.txt_black_cover;
            TextView txtBlackCover = ViewBindings.findChildViewById(rootView, id);
            if (txtBlackCover == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Only reached after all five children are found; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ItemPreviewTemplateBinding((ConstraintLayout) rootView, imageGou, imageView,
                    imageViewSelect, txtBlackCover, txtName);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // read by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
