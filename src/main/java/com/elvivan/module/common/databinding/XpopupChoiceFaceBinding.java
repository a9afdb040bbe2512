/*
 * Binds the xpopup_choice_face layout, holding its ConstraintLayout root, two text views labelled
 * for camera and gallery, and a close image. inflate inflates the layout detached and calls bind,
 * which looks up each of the three children by id. If any child is missing, bind throws before a
 * binding exists, so a returned instance has no null fields.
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

public final class XpopupChoiceFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startCamera;

  @NonNull
  public final AppCompatTextView startGallery;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupChoiceFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startCamera, @NonNull AppCompatTextView startGallery,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.startCamera = startCamera;
    this.startGallery = startGallery;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChoiceFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChoiceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches through the inflater.
    // addView is called only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_choice_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChoiceFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup; a null result breaks out with id naming the first
    // view not found.
    missingId: {
      id = R.id.start_camera;
      AppCompatTextView startCamera = ViewBindings.findChildViewById(rootView, id);
      if (startCamera == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      AppCompatTextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout causes
      // a ClassCastException here.
      return new XpopupChoiceFaceBinding((ConstraintLayout) rootView, startCamera, startGallery,
          xpopupClose);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
