/*
 * Wraps the activity_set_wall_pager_success layout in a holder whose final fields point at its
 * ConstraintLayout root and four child views. Both inflate overloads funnel into bind, which looks
 * up each child by id and builds the holder only when all of them are found. The fields are set
 * once in the constructor, so callers read them without null checks.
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

public final class ActivitySetWallPagerSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startWallPagerManage;

  @NonNull
  public final VideoView videoPlayer;

  public ActivitySetWallPagerSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backHome, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView startWallPagerManage, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.pageFinish = pageFinish;
    this.startWallPagerManage = startWallPagerManage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_set_wall_pager_success, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWallPagerSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, and the first null lookup breaks out of the block, so
    // the exception names only that first missing view; a layout lacking page_finish reports
    // page_finish even if video_player is also absent.
    missingId: {
      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_wall_pager_manage;
      AppCompatTextView startWallPagerManage = ViewBindings.findChildViewById(rootView, id);
      if (startWallPagerManage == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new ActivitySetWallPagerSuccessBinding((ConstraintLayout) rootView, backHome,
          pageFinish, startWallPagerManage, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
