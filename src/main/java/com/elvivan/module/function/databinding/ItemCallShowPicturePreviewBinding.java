/*
 * Binds the item_call_show_picture_preview layout, a ConstraintLayout root with ten views beneath
 * it, to final fields so callers reach them without findViewById. inflate creates the tree and
 * passes its root to bind. bind looks up each view by id in a fixed order and builds the binding
 * only when all are found. The first missing view stops the search, and its resource name goes
 * into the NullPointerException message.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class ItemCallShowPicturePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemImageView;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView setCallShow;

    @NonNull
    public final AppCompatTextView startChangeFace;

    /**
     * A ConstraintLayout Group, which sets visibility and elevation of the views it references
     * together. It is a helper, not a container of those views.
     */
    @NonNull
    public final Group startChangeFaceGroup;

    @NonNull
    public final AppCompatTextView startChangeFaceTag;

    /**
     * A separate ConstraintLayout found under the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final AppCompatImageView videoCollection;

    @NonNull
    public final AppCompatImageView videoShare;

    @NonNull
    public final AppCompatTextView videoTitle;

    /**
     * Takes views already found, and bind calls it only after all ten lookups succeed.
     */
    public ItemCallShowPicturePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView itemImageView, @NonNull AppCompatImageView pageFinish,
            @NonNull AppCompatTextView setCallShow, @NonNull AppCompatTextView startChangeFace,
            @NonNull Group startChangeFaceGroup, @NonNull AppCompatTextView startChangeFaceTag,
            @NonNull ConstraintLayout titleLayout, @NonNull AppCompatImageView videoCollection,
            @NonNull AppCompatImageView videoShare, @NonNull AppCompatTextView videoTitle) {
        this.rootView = rootView;
        this.itemImageView = itemImageView;
        this.pageFinish = pageFinish;
        this.setCallShow = setCallShow;
        this.startChangeFace = startChangeFace;
        this.startChangeFaceGroup = startChangeFaceGroup;
        this.startChangeFaceTag = startChangeFaceTag;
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
    public static ItemCallShowPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place the root in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallShowPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. The addView below does when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_call_show_picture_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallShowPicturePreviewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id in "id".
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the exception names the
            // earliest one. For example, a layout lacking both item_image_view and page_finish
            // reports item_image_view.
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

            id = R.id.set_call_show;
            AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
            if (setCallShow == null) {
                break missingId;
            }

            id = R.id.start_change_face;
            AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
            if (startChangeFace == null) {
                break missingId;
            }

            id = R.id.start_change_face_group;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view with this id but of another class throws ClassCastException
            // rather than breaking out.
            Group startChangeFaceGroup = ViewBindings.findChildViewById(rootView, id);
            if (startChangeFaceGroup == null) {
                break missingId;
            }

            id = R.id.start_change_face_tag;
            AppCompatTextView startChangeFaceTag = ViewBindings.findChildViewById(rootView, id);
            if (startChangeFaceTag == null) {
                break missingId;
            }

            id = R.id.title_layout;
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

            // Reached only when all ten lookups returned non-null. The root is cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            return new ItemCallShowPicturePreviewBinding((ConstraintLayout) rootView, itemImageView,
                    pageFinish, setCallShow, startChangeFace, startChangeFaceGroup,
                    startChangeFaceTag, titleLayout, videoCollection, videoShare, videoTitle);
        }
        // id holds the last value assigned before the break, so the message names exactly the view
        // not found. A missing video_share, for example, yields the full resource name for that
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
