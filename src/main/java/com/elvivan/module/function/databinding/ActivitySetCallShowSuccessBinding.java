/*
 * Binds the four required views of the activity_set_call_show_success layout to final, non-null
 * fields, along with its ConstraintLayout root. An inflate overload inflates the layout and passes
 * its root to bind. bind looks up back_home, page_finish, start_call_show_manage and video_player
 * in that order and builds the binding only if all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivitySetCallShowSuccessBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a layout root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startCallShowManage;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Performs no checks of its own. The non-null fields rely on instances being created through
   * bind.
   */
  public ActivitySetCallShowSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backHome, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView startCallShowManage, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.pageFinish = pageFinish;
    this.startCallShowManage = startCallShowManage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivitySetCallShowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCallShowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects. A given
    // parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_call_show_success, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCallShowSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this block by a break rather than by its return means id names a view that was not
    // found.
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

      id = R.id.start_call_show_manage;
      AppCompatTextView startCallShowManage = ViewBindings.findChildViewById(rootView, id);
      if (startCallShowManage == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only after all four lookups have succeeded.
      return new ActivitySetCallShowSuccessBinding((ConstraintLayout) rootView, backHome,
          pageFinish, startCallShowManage, videoPlayer);
    }
    // If only video_player is missing, id is R.id.video_player here, and its resource name, ending
    // in id/video_player, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
