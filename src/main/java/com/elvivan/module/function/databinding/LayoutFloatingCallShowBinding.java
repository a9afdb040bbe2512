/*
 * Binds the layout_floating_call_show layout: a ConstraintLayout root with a Lottie answer
 * animation, two text views for the contact's name and number, a hang-up image and a VideoView
 * from the common widget module. inflate builds the tree, optionally attaches it and calls bind.
 * bind resolves the five children in a fixed order and throws a NullPointerException naming the
 * first id absent, so a partially built binding is never returned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class LayoutFloatingCallShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView answer;

  @NonNull
  public final AppCompatTextView contractName;

  @NonNull
  public final AppCompatTextView contractNumber;

  @NonNull
  public final AppCompatImageView hangUp;

  /**
   * This is com.elvivan.module.common.widget.VideoView, not android.widget.VideoView; the import
   * decides which type the lookup expects.
   */
  @NonNull
  public final VideoView videoPlayer;

  public LayoutFloatingCallShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView answer, @NonNull AppCompatTextView contractName,
      @NonNull AppCompatTextView contractNumber, @NonNull AppCompatImageView hangUp,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.answer = answer;
    this.contractName = contractName;
    this.contractNumber = contractNumber;
    this.hangUp = hangUp;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new layout's root; with attach true the inflater
    // would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_floating_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingCallShowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.answer;
      // Lookup order matches the field order; an error message names answer before any later id,
      // even when several are missing.
      LottieAnimationView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.contract_name;
      AppCompatTextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.contract_number;
      AppCompatTextView contractNumber = ViewBindings.findChildViewById(rootView, id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.hang_up;
      AppCompatImageView hangUp = ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and are all non-null by now;
      // the root must be a ConstraintLayout or the cast throws.
      return new LayoutFloatingCallShowBinding((ConstraintLayout) rootView, answer, contractName,
          contractNumber, hangUp, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
