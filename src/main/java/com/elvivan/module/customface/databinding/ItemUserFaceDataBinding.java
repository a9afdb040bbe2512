/*
 * Binds the item_user_face_data layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds the face_checked and face_image children and wraps them, with the
 * ConstraintLayout root, in an object whose fields never change.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;

import me.charity.core.frame.RoundImageView;

public final class ItemUserFaceDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View faceChecked;

  @NonNull
  public final RoundImageView faceImage;

  public ItemUserFaceDataBinding(@NonNull ConstraintLayout root, @NonNull View faceChecked,
      @NonNull RoundImageView faceImage) {
    this.root = root;
    this.faceChecked = faceChecked;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserFaceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout parameters.
   * The view is then added with addView when asked, so a true flag needs a non-null parent.
   */
  @NonNull
  public static ItemUserFaceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_face_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFaceDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out on the first null leaves that
    // view's id in place. For example, with face_checked found but face_image absent, the message
    // ends with face_image's resource name.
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

      // The layout's root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemUserFaceDataBinding((ConstraintLayout) rootView, faceChecked, faceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
