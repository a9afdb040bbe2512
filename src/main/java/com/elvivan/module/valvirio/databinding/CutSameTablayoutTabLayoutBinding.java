/*
 * Binds the cut_same_tablayout_tab_layout layout, a LinearLayout root with an image and a title
 * text, to typed fields. inflate builds the views and passes the root to bind, which resolves the
 * two children by id and throws when either is absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CutSameTablayoutTabLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView tabImage;

    @NonNull
    public final TextView tabTitle;

    /**
     * The title view arrives as tabText and is stored in tabTitle, so callers pass the
     * cut_editor_tab_title view here.
     */
    public CutSameTablayoutTabLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView tabImage,
                                            @NonNull TextView tabText) {
        this.root = root;
        this.tabImage = tabImage;
        this.tabTitle = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CutSameTablayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CutSameTablayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; with
        // attachToParent true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.cut_same_tablayout_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CutSameTablayoutTabLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The image is checked first, so when both children are missing the message names
        // cut_editor_tab_img.
        missingId: {
            id = R.id.cut_editor_tab_img;
            ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
            if (tabImage == null) {
                break missingId;
            }

            id = R.id.cut_editor_tab_title;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // The cast fails unless the root is a LinearLayout.
            return new CutSameTablayoutTabLayoutBinding((LinearLayout) rootView, tabImage, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
