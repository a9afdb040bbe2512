/*
 * Binds the xpopup_ring_member_open layout, a ConstraintLayout root with two image views:
 * ring_member_open_image held as alriTiaOpenImage and xpopup_close held as xpopupClose. Both
 * inflate overloads pass the inflated root to bind, which requires both children to exist.
 */
package com.elvivan.module.alritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.alritia.R;

public final class XpopupAlriTiaOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alriTiaOpenImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupAlriTiaOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alriTiaOpenImage, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.alriTiaOpenImage = alriTiaOpenImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAlriTiaOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAlriTiaOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.xpopup_ring_member_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAlriTiaOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The open image is checked before the close button, so when both are missing only
    // ring_member_open_image is reported; id always holds the lookup that failed.
    missingId: {
      id = R.id.ring_member_open_image;
      AppCompatImageView alriTiaOpenImage = ViewBindings.findChildViewById(rootView, id);
      if (alriTiaOpenImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new XpopupAlriTiaOpenBinding((ConstraintLayout) rootView, alriTiaOpenImage,
          xpopupClose);
    }
    // getResourceName turns the id into "package:id/name" form, e.g. "<package>:id/xpopup_close"
    // when only the close button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
