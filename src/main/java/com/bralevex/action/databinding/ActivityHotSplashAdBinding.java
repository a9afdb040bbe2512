/*
 * Gives typed access to the hot splash ad layout: a LinearLayoutCompat, an inner ConstraintLayout,
 * an image view and a VideoView, all under a root ConstraintLayout. inflate builds the tree and
 * bind resolves the four children by id. bind returns a binding only when all four exist;
 * otherwise it throws a NullPointerException that names the first id not found.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.elvivan.module.common.widget.VideoView;

public final class ActivityHotSplashAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  /**
   * A second ConstraintLayout nested below the root; it is not what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppCompatImageView loginTitle;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityHotSplashAdBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull AppCompatImageView loginTitle, @NonNull VideoView videoPlayer) {
    this.root = root;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
    this.loginTitle = loginTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView joins it to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hot_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSplashAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (ad_container_view, ad_layout, login_title, video_player), and
    // each break leaves id on the one that failed, so only the first missing view is reported.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatImageView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityHotSplashAdBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          loginTitle, videoPlayer);
    }
    // Turns the numeric id into its resource name for the message; for example, a video_player
    // missing after three successful lookups is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
