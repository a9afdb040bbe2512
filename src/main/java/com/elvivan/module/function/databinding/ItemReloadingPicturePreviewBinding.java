/*
 * Binds the item_reloading_picture_preview layout, a screen-sized item with a title bar, an image,
 * a nested list and a bottom control bar. Each inflate overload inflates the layout and delegates
 * to bind. bind fetches nine required descendants in a fixed order and builds one immutable holder
 * from them and the root. Callers then work through the public fields. Nested containers such as
 * titleLayout and bottomControlLayout are bound as peers of their own children, because lookups
 * search the whole subtree beneath the root.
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

import me.charity.core.frame.XRecyclerView;

public final class ItemReloadingPicturePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same view tree also owns the views bound in the fields below, so this holder keeps no
     * separate state of its own.
     */
    @NonNull
    public final ConstraintLayout bottomControlLayout;

    @NonNull
    public final AppCompatImageView itemImageView;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView startChangeFace;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final AppCompatImageView videoCollection;

    @NonNull
    public final AppCompatImageView videoShare;

    @NonNull
    public final AppCompatTextView videoTitle;

    public ItemReloadingPicturePreviewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout bottomControlLayout, @NonNull AppCompatImageView itemImageView,
                                               @NonNull AppCompatImageView pageFinish, @NonNull XRecyclerView recyclerView,
                                               @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
                                               @NonNull AppCompatImageView videoCollection, @NonNull AppCompatImageView videoShare,
                                               @NonNull AppCompatTextView videoTitle) {
        this.rootView = rootView;
        this.bottomControlLayout = bottomControlLayout;
        this.itemImageView = itemImageView;
        this.pageFinish = pageFinish;
        this.recyclerView = recyclerView;
        this.startChangeFace = startChangeFace;
        this.titleLayout = titleLayout;
        this.videoCollection = videoCollection;
        this.videoShare = videoShare;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReloadingPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which is what bind
        // needs. parent is used only to derive layout params.
        View root = inflater.inflate(R.layout.item_reloading_picture_preview, parent, false);
        // When true, parent must be non-null, since addView is called on it. The view is added
        // after inflation, so bind still receives the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingPicturePreviewBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId:
        {
            // Nine lookups run in the order of the fields. id is set before each one, so a failure
            // at, say, the fourth (recycler_view) leaves id at R.id.recycler_view, and the
            // remaining five lookups are skipped.
            id = R.id.bottom_control_layout;
            ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomControlLayout == null) {
                break missingId;
            }

            id = R.id.item_image_view;
            AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The found view is cast to XRecyclerView by the generic return type. A view with this
            // id but of another class throws ClassCastException rather than falling into the
            // missing branch.
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.start_change_face;
            AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
            if (startChangeFace == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // titleLayout is searched from the root, not from bottomControlLayout, so its position
            // in the tree does not affect the lookup.
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.video_collection;
            AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
            if (videoCollection == null) {
                break missingId;
            }

            id = R.id.video_share;
            AppCompatImageView videoShare = ViewBindings.findChildViewById(rootView, id);
            if (videoShare == null) {
                break missingId;
            }

            id = R.id.video_title;
            AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // Runs only after all nine views are found. The root must be a ConstraintLayout, or
            // the cast throws.
            return new ItemReloadingPicturePreviewBinding((ConstraintLayout) rootView,
                    bottomControlLayout, itemImageView, pageFinish, recyclerView, startChangeFace,
                    titleLayout, videoCollection, videoShare, videoTitle);
        }
        // The failure path turns id into its resource name for the exception message. An id the
        // resources cannot resolve makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
