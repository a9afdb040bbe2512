/*
 * Holds typed references to the views of the activity_my_wall_pager_preview layout, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. Alternatively, a caller with an already inflated root calls bind directly. bind
 * finds each required child by id and builds the instance. Every field is final and set once, so
 * an instance stays tied to the one view tree it was bound from.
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

/**
 * 我的壁纸预览
 */
public final class ActivityMyWallPagerPreviewBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns. bind casts the root it is given to
     * ConstraintLayout, so the layout's top element must be one, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView mobileDate;

    @NonNull
    public final AppCompatTextView mobileTime;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView remake;

    @NonNull
    public final AppCompatTextView setWallPager;

    /**
     * Typed as the module's VideoView, so the view under video_player must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException rather than taking the
     * missing-view path.
     */
    @NonNull
    public final VideoView videoPlayer;

    /**
     * Does no checks of its own; a direct caller must supply non-null views in the order bind
     * finds them.
     */
    public ActivityMyWallPagerPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView mobileDate, @NonNull AppCompatTextView mobileTime,
            @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remake,
            @NonNull AppCompatTextView setWallPager, @NonNull VideoView videoPlayer) {
        this.rootView = rootView;
        this.mobileDate = mobileDate;
        this.mobileTime = mobileTime;
        this.pageFinish = pageFinish;
        this.remake = remake;
        this.setWallPager = setWallPager;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWallPagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the root comes back detached, with no layout params taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWallPagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot false, so a given parent only supplies layout
        // params and attaching is done by hand. With attachToParent true, parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_wall_pager_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWallPagerPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps out of this labeled block to the throw below, and id still
        // holds the id just tried. Lookups run in alphabetical order of id names. For example, if
        // remake and video_player are both absent, remake is tried first and is the one reported.
        missingId: {
            id = R.id.mobile_date;
            AppCompatTextView mobileDate = ViewBindings.findChildViewById(rootView, id);
            if (mobileDate == null) {
                break missingId;
            }

            id = R.id.mobile_time;
            AppCompatTextView mobileTime = ViewBindings.findChildViewById(rootView, id);
            if (mobileTime == null) {
                break missingId;
            }

            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.remake;
            AppCompatTextView remake = ViewBindings.findChildViewById(rootView, id);
            if (remake == null) {
                break missingId;
            }

            id = R.id.set_wall_pager;
            AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
            if (setWallPager == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new ActivityMyWallPagerPreviewBinding((ConstraintLayout) rootView, mobileDate,
                    mobileTime, pageFinish, remake, setWallPager, videoPlayer);
        }
        // Reached only through a break; getResourceName gives the failing id in package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
