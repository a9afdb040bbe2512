/*
 * Binds the item_thumb layout: a LinearLayout root containing a RoundImageView, an ImageView and a
 * nested LinearLayout. inflate creates the tree and passes its root to bind. bind uses the root
 * itself as containerLayout and finds the other three children by id, throwing on the first that
 * is absent. containerLayout and rootView therefore always hold the same object.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.RoundImageView;

public final class ItemThumbBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Not a separate view: bind sets it from the root, so it equals rootView.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RoundImageView imageThumbView;

    @NonNull
    public final ImageView imageTransition;

    @NonNull
    public final LinearLayout layoutAsset;

    public ItemThumbBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull RoundImageView imageThumbView,
            @NonNull ImageView imageTransition, @NonNull LinearLayout layoutAsset) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.imageThumbView = imageThumbView;
        this.imageTransition = imageTransition;
        this.layoutAsset = layoutAsset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the flag check below does that, so bind always receives the
        // layout root rather than a parent.
        View root = inflater.inflate(R.layout.item_thumb, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThumbBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any id is set or looked up, so a root that is not a
            // LinearLayout fails with ClassCastException before any child is checked.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.imageThumbView;
            // Requires the view under this id to be a RoundImageView; a plain ImageView there
            // throws ClassCastException on assignment.
            RoundImageView imageThumbView = ViewBindings.findChildViewById(rootView, id);
            if (imageThumbView == null) {
                break missingId;
            }

            id = R.id.imageTransition;
            ImageView imageTransition = ViewBindings.findChildViewById(rootView, id);
            if (imageTransition == null) {
                break missingId;
            }

            id = R.id.layoutAsset;
            // Read here as a LinearLayout, while ItemTransitionBinding reads the same id as a
            // RelativeLayout, so each layout must keep its own type under this id.
            LinearLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
            if (layoutAsset == null) {
                break missingId;
            }

            return new ItemThumbBinding((LinearLayout) rootView, containerLayout, imageThumbView,
                    imageTransition, layoutAsset);
        }
        // Names the missing child by resource name for the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
