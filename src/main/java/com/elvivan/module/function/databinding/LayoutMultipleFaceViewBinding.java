/*
 * Binds the multiple-face layout's root and four child views (two AppCompatImageView and two
 * RoundImageView) into final fields, so callers reach them without their own lookups. The inflate
 * methods build the layout and pass the resulting view to bind, or a caller can call bind directly
 * on a view that was already built. bind resolves each child by id and constructs the binding only
 * when all four are found. The object holds no other state, and its fields never change after
 * construction.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class LayoutMultipleFaceViewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * a different root class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addFaceImage;

  @NonNull
  public final RoundImageView previewFaceImage;

  @NonNull
  public final AppCompatImageView removeFaceImage;

  @NonNull
  public final RoundImageView userFaceImage;

  public LayoutMultipleFaceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addFaceImage, @NonNull RoundImageView previewFaceImage,
      @NonNull AppCompatImageView removeFaceImage, @NonNull RoundImageView userFaceImage) {
    this.rootView = rootView;
    this.addFaceImage = addFaceImage;
    this.previewFaceImage = previewFaceImage;
    this.removeFaceImage = removeFaceImage;
    this.userFaceImage = userFaceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached layout: no parent is given, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it directly.
   */
  @NonNull
  public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent but never attached here, so the parent can supply
    // layout params while the inflater still returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_multiple_face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleFaceViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // one, add_face_image, before the others.
      id = R.id.add_face_image;
      AppCompatImageView addFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (addFaceImage == null) {
        break missingId;
      }

      id = R.id.preview_face_image;
      RoundImageView previewFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (previewFaceImage == null) {
        break missingId;
      }

      id = R.id.remove_face_image;
      AppCompatImageView removeFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (removeFaceImage == null) {
        break missingId;
      }

      id = R.id.user_face_image;
      RoundImageView userFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (userFaceImage == null) {
        break missingId;
      }

      return new LayoutMultipleFaceViewBinding((ConstraintLayout) rootView, addFaceImage,
          previewFaceImage, removeFaceImage, userFaceImage);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
