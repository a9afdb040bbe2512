/*
 * Binds the item_transition layout: a LinearLayout root whose children include two ImageView, two
 * RelativeLayout and one TextView found by id. inflate creates the tree and hands the root to
 * bind. bind reuses the root as containerLayout, so containerLayout and rootView are the same
 * object, then looks up the five children in order. It returns a binding only if all are present
 * and throws naming the first missing id otherwise.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemTransitionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set from the root in bind, so it is the same object as rootView, not a nested view.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView imageAsset;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final RelativeLayout layoutAsset;

    @NonNull
    public final TextView nameAsset;

    @NonNull
    public final RelativeLayout selectedCoverLayout;

    public ItemTransitionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull ImageView imageAsset,
            @NonNull ImageView imageBackground, @NonNull RelativeLayout layoutAsset,
            @NonNull TextView nameAsset, @NonNull RelativeLayout selectedCoverLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.imageAsset = imageAsset;
        this.imageBackground = imageBackground;
        this.layoutAsset = layoutAsset;
        this.nameAsset = nameAsset;
        this.selectedCoverLayout = selectedCoverLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root; an attaching inflate would
        // return the parent and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_transition, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and no parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransitionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup; a non-LinearLayout root throws ClassCastException, not the
            // missing-view error.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.imageAsset;
            ImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
            if (imageAsset == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.layoutAsset;
            // The same id is typed as LinearLayout in ItemThumbBinding, so the view kind behind it
            // depends on which layout is bound.
            RelativeLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
            if (layoutAsset == null) {
                break missingId;
            }

            id = R.id.nameAsset;
            TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
            if (nameAsset == null) {
                break missingId;
            }

            // Last lookup; if only this one fails, the message names selected_cover_layout after
            // the earlier four succeeded.
            id = R.id.selected_cover_layout;
            RelativeLayout selectedCoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedCoverLayout == null) {
                break missingId;
            }

            // Passes the root twice, as rootView and as containerLayout.
            return new ItemTransitionBinding((LinearLayout) rootView, containerLayout, imageAsset,
                    imageBackground, layoutAsset, nameAsset, selectedCoverLayout);
        }
        // Uses the id left by the failed step to build a readable message for the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
