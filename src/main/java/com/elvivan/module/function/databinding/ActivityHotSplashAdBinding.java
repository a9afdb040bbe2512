/*
 * Binds the activity_hot_splash_ad layout: a ConstraintLayout root holding a LinearLayoutCompat ad
 * container, a nested ConstraintLayout named ad_layout, an image named login_title and a
 * VideoView. inflate creates the tree and bind looks up the four children by id, returning a
 * holder of final references or throwing with the first missing id.
 */
package com.elvivan.module.function.databinding;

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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivityHotSplashAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppCompatImageView loginTitle;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityHotSplashAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull AppCompatImageView loginTitle, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
    this.loginTitle = loginTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the method returns the layout's own ConstraintLayout;
    // attachToParent then adds it with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hot_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSplashAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findChildViewById searches the root's descendants, so each id is found wherever it sits
    // below the root. The order is container, ad_layout, title, video, so a missing login_title
    // reports that id without checking video_player.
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

      // adLayout and the root share the ConstraintLayout type, so swapping them in this call would
      // still compile; the root cast throws ClassCastException if the layout root is of another
      // type.
      return new ActivityHotSplashAdBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          loginTitle, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
