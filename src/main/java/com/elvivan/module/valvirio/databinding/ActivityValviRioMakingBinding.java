/*
 * Binds layout activity_ai_anime_making, a ConstraintLayout root holding a FrameLayout and a
 * RoundImageView. bind finds ad_container_view and then face_image. It constructs the binding only
 * when both are present and otherwise throws a NullPointerException naming the first missing id.
 * The inflate methods inflate the layout and hand its root to bind.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityValviRioMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RoundImageView faceImage;

  /**
   * Stores the views bind located; nothing here re-checks them.
   */
  public ActivityValviRioMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull RoundImageView faceImage) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValviRioMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValviRioMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root even when a parent is given;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.activity_ai_anime_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValviRioMakingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so with both views missing the message names
    // ad_container_view.
    missingId: {
      id = R.id.ad_container_view;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.face_image;
      RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityValviRioMakingBinding((ConstraintLayout) rootView, adContainerView,
          faceImage);
    }
    // Built from the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
