/*
 * Binds the two required children of the change-face QPS error popup, an image and a close text,
 * to final typed fields. inflate builds the tree from the layout and calls bind. bind finds each
 * child by ID beneath the root, and it either returns a binding with both fields set or throws
 * naming the absent ID.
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

import com.elvivan.module.function.R;

public final class XpopupChangeFaceQpsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qpsErrorImage;

  @NonNull
  public final AppCompatTextView close;

  public XpopupChangeFaceQpsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qpsErrorImage, @NonNull AppCompatTextView close) {
    this.rootView = rootView;
    this.qpsErrorImage = qpsErrorImage;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately means addView uses the layout params inflated
    // against parent, and bind still receives the new root rather than the parent. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.xpopup_change_face_qps_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path. id records which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.qps_error_image;
      AppCompatImageView qpsErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (qpsErrorImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here
      // rather than failing later.
      return new XpopupChangeFaceQpsErrorBinding((ConstraintLayout) rootView, qpsErrorImage, close);
    }
    // Example: a layout lacking qps_error_image fails at the first lookup, so xpopup_close is
    // never searched and the message names qps_error_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
