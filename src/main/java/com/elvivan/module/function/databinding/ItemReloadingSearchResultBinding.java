/*
 * Binds the item_reloading_search_result layout. inflate creates the view tree, and bind pulls out
 * the face image and the face name and stores them, with the root, in final fields. Both children
 * are required. If one is absent, bind throws a NullPointerException naming it rather than
 * returning a partial binding.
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

public final class ItemReloadingSearchResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView faceImage;

    @NonNull
    public final AppCompatTextView faceName;

    public ItemReloadingSearchResultBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemReloadingSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the root unattached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument shapes the root's layout params. false keeps the return value as the
        // inflated root, and attaching is then handled by the check below.
        View root = inflater.inflate(R.layout.item_reloading_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingSearchResultBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId:
        {
            // face_image is checked first. If both children are missing, the exception names
            // face_image, because the break happens before face_name is searched.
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

            // The cast requires the inflated root to be a ConstraintLayout, and throws
            // ClassCastException otherwise.
            return new ItemReloadingSearchResultBinding((ConstraintLayout) rootView, faceImage,
                    faceName);
        }
        // id still holds the failed child's resource id, and it is turned into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
