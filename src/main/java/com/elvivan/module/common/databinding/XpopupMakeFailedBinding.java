/*
 * Gives typed access to the two required children of the xpopup_make_failed layout. The inflate
 * overloads build the tree and pass its root to bind, which finds both children or throws naming
 * the first one it could not find.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

public final class XpopupMakeFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changePicture;

  @NonNull
  public final AppCompatImageView makeFailedImage;

  public XpopupMakeFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changePicture, @NonNull AppCompatImageView makeFailedImage) {
    this.rootView = rootView;
    this.changePicture = changePicture;
    this.makeFailedImage = makeFailedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value for bind. A
    // requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_make_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakeFailedBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // change_picture is checked first, so if both views are missing the message names
    // change_picture.
    missingId: {
      id = R.id.change_picture;
      AppCompatTextView changePicture = ViewBindings.findChildViewById(rootView, id);
      if (changePicture == null) {
        break missingId;
      }

      id = R.id.make_failed_image;
      AppCompatImageView makeFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (makeFailedImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new XpopupMakeFailedBinding((ConstraintLayout) rootView, changePicture,
          makeFailedImage);
    }
    // Built from the ID recorded by the last step before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
