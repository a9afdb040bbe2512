/*
 * Binds the activity_reloading_making layout: a ConstraintLayout root holding a FrameLayout ad
 * container, a RoundImageView and an AppCompatImageView. inflate parses the layout and delegates
 * to bind. bind resolves each child by ID in field order and constructs the binding only when all
 * three exist. Once built, the final fields keep the same view instances for the life of the
 * binding.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityReloadingMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RoundImageView faceImage;

  @NonNull
  public final AppCompatImageView startVipCenter;

  public ActivityReloadingMakingBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout adContainerView, @NonNull RoundImageView faceImage,
      @NonNull AppCompatImageView startVipCenter) {
    this.root = root;
    this.adContainerView = adContainerView;
    this.faceImage = faceImage;
    this.startVipCenter = startVipCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no container, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent still shapes the root's layout params even though attachment
    // is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_reloading_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingMakingBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its ID still in "id".
    int id;
    // If face_image is absent, adContainerView is found first, then the break leaves id at
    // R.id.face_image, which names the missing view in the exception.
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

      id = R.id.start_vip_center;
      AppCompatImageView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new ActivityReloadingMakingBinding((ConstraintLayout) rootView, adContainerView,
          faceImage, startVipCenter);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
