/*
 * Binds the item_reloading_video_preview layout, a full item with a title bar, a VideoView, a
 * nested list and a bottom control bar. The inflate overloads inflate the layout and call bind.
 * bind searches the root's subtree for nine required views in a fixed order and builds an
 * immutable holder from them and the root. If any one is missing, bind throws a
 * NullPointerException naming it, and no holder exists.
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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

import me.charity.core.frame.XRecyclerView;

public final class ItemReloadingVideoPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomControlLayout;

    /**
     * Declared as the module's own VideoView type, so the view with this id must be that class for
     * the lookup's cast in bind to succeed.
     */
    @NonNull
    public final VideoView itemVideoView;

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

    public ItemReloadingVideoPreviewBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout bottomControlLayout, @NonNull VideoView itemVideoView,
                                             @NonNull AppCompatImageView pageFinish, @NonNull XRecyclerView recyclerView,
                                             @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
                                             @NonNull AppCompatImageView videoCollection, @NonNull AppCompatImageView videoShare,
                                             @NonNull AppCompatTextView videoTitle) {
        this.rootView = rootView;
        this.bottomControlLayout = bottomControlLayout;
        this.itemVideoView = itemVideoView;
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
    public static ItemReloadingVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root is not added to any container and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReloadingVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToRoot false returns the layout root, which bind expects. parent,
        // when given, only shapes layout params.
        View root = inflater.inflate(R.layout.item_reloading_video_preview, parent, false);
        // Setting the flag with a null parent fails at addView. The view is added only after
        // inflation, so bind still gets the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingVideoPreviewBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId:
        {
            // Lookups follow the order of the fields, and id is written before each one. If
            // item_video_view were the only missing view, the first lookup would pass, the second
            // would break, and the message would name item_video_view.
            id = R.id.bottom_control_layout;
            ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomControlLayout == null) {
                break missingId;
            }

            id = R.id.item_video_view;
            // The generic result is cast to VideoView. A view with this id but of another class
            // throws ClassCastException instead of taking the missing-view branch.
            VideoView itemVideoView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoView == null) {
                break missingId;
            }

            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.recycler_view;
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
            // Searched from the root like every other child, so it is found whether or not it sits
            // inside another bound container.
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

            // Runs only after all nine lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws.
            return new ItemReloadingVideoPreviewBinding((ConstraintLayout) rootView,
                    bottomControlLayout, itemVideoView, pageFinish, recyclerView, startChangeFace,
                    titleLayout, videoCollection, videoShare, videoTitle);
        }
        // The failed id is converted to its resource name for the exception text. An id the
        // resources cannot resolve makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
