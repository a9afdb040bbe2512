/*
 * Binds the item_template layout, a ConstraintLayout root holding one ImageFilterView and three
 * TextView children. inflate creates the tree and passes its root to bind, which finds the four
 * children in turn and only then builds the binding. A missing child ends bind with an exception
 * that names the absent id, so no instance ever has an unset field.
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

public final class ItemTemplateBinding implements ViewBinding {
    /**
     * Root of the tree, cast from the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView imageCover;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtUse;

    public ItemTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView imageCover, @NonNull TextView txtDes, @NonNull TextView txtTitle,
            @NonNull TextView txtUse) {
        this.rootView = rootView;
        this.imageCover = imageCover;
        this.txtDes = txtDes;
        this.txtTitle = txtTitle;
        this.txtUse = txtUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated standalone and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, which keeps the return value the layout
        // root that bind expects.
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateBinding bind(@NonNull View rootView) {
        int id;
        // The label lets every failed lookup share one error path; id always holds the last id
        // tried.
        missingId: {
            id = R.id.image_cover;
            ImageFilterView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.txt_des;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_use;
            TextView txtUse = ViewBindings.findChildViewById(rootView, id);
            if (txtUse == null) {
                break missingId;
            }

            // Casting rootView assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemTemplateBinding((ConstraintLayout) rootView, imageCover, txtDes, txtTitle,
                    txtUse);
        }
        // Reports only the first missing view, named in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
