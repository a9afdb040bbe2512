/*
 * Binds the item_user_face layout, exposing its ConstraintLayout root, a selection marker view and
 * a rounded face image. Both inflate overloads create the views and pass the root to bind. bind
 * finds face_checked and then face_image, and builds the binding only when both exist.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemUserFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever widget the layout places under face_checked is accepted
   * without a type check.
   */
  @NonNull
  public final View faceChecked;

  @NonNull
  public final RoundImageView faceImage;

  public ItemUserFaceBinding(@NonNull ConstraintLayout rootView, @NonNull View faceChecked,
      @NonNull RoundImageView faceImage) {
    this.rootView = rootView;
    this.faceChecked = faceChecked;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root joins the parent through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFaceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.face_checked;
      View faceChecked = ViewBindings.findChildViewById(rootView, id);
      if (faceChecked == null) {
        break missingId;
      }

      id = R.id.face_image;
      RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      return new ItemUserFaceBinding((ConstraintLayout) rootView, faceChecked, faceImage);
    }
    // Reached only by break; id still holds the resource that failed, e.g. face_image when
    // face_checked was found but face_image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
