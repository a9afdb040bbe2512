/*
 * Binds the add-privacy popup layout, exposing its ConstraintLayout root, privacy_image and
 * xpopup_close as final fields. inflate builds R.layout.xpopup_add_privacy and passes the root to
 * bind. bind checks privacy_image first and then xpopup_close, and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class XpopupAddPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView privacyImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupAddPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView privacyImage, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.privacyImage = privacyImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it directly after
   * inflation.
   */
  @NonNull
  public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the parent's layout params
    // apply and the call returns the root rather than the parent.
    View root = inflater.inflate(R.layout.xpopup_add_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAddPrivacyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // If both views are missing, only privacy_image is reported, since the block exits at the
      // first null.
      id = R.id.privacy_image;
      AppCompatImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root class throws
      // ClassCastException here.
      return new XpopupAddPrivacyBinding((ConstraintLayout) rootView, privacyImage, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
