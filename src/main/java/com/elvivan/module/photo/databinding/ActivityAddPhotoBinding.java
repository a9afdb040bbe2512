/*
 * Binds the add-photo screen's layout. bind looks up nine views by id in a fixed order and passes
 * them as an array to the private constructor, which casts each slot to the type of its field.
 * inflate builds the tree from activity_add_photo and then calls bind. A missing id stops the
 * lookup at once and throws with that id's resource name, so a returned binding always has every
 * field set.
 */
package com.elvivan.module.photo.databinding;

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

import com.elvivan.module.photo.R;

/** Binding of R.layout.activity_add_photo: the single-face slot, the two multi-face slots and the start button. */
public final class ActivityAddPhotoBinding implements ViewBinding {
    /**
     * Unlike the other fields, rootView is private, so callers reach it only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout singleFaceLayout;
    @NonNull public final AppCompatImageView singleFaceImage;
    @NonNull public final AppCompatTextView singleFaceReplace;
    @NonNull public final ConstraintLayout multiFaceLayout;
    @NonNull public final AppCompatImageView multiFaceImage1;
    @NonNull public final AppCompatTextView multiFaceReplace1;
    @NonNull public final AppCompatImageView multiFaceImage2;
    @NonNull public final AppCompatTextView multiFaceReplace2;
    @NonNull public final AppCompatTextView startMake;

    /**
     * v must follow the order of ids in bind, from single_face_layout at index 0 to start_make at
     * index 8. An entry out of order is cast to the wrong type and throws ClassCastException.
     */
    private ActivityAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View[] v) {
        this.rootView = rootView;
        singleFaceLayout = (ConstraintLayout) v[0];
        singleFaceImage = (AppCompatImageView) v[1];
        singleFaceReplace = (AppCompatTextView) v[2];
        multiFaceLayout = (ConstraintLayout) v[3];
        multiFaceImage1 = (AppCompatImageView) v[4];
        multiFaceReplace1 = (AppCompatTextView) v[5];
        multiFaceImage2 = (AppCompatImageView) v[6];
        multiFaceReplace2 = (AppCompatTextView) v[7];
        startMake = (AppCompatTextView) v[8];
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; attaching happens in addView below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPhotoBinding bind(@NonNull View rootView) {
        // Adding a view means adding its id here and its cast at the same index in the
        // constructor; for example, a tenth id becomes v[9].
        int[] ids = {R.id.single_face_layout, R.id.single_face_image, R.id.single_face_replace, R.id.multi_face_layout,
                R.id.multi_face_image1, R.id.multi_face_replace1, R.id.multi_face_image2, R.id.multi_face_replace2, R.id.start_make};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The search covers only views below rootView, so none of these ids may belong to the
            // root itself.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Throws at the first id that is not found, naming it, and skips the remaining
                // lookups.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return new ActivityAddPhotoBinding((ConstraintLayout) rootView, views);
    }
}
