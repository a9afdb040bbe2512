/*
 * Binds the popup layout xpopup_start_hair_paint to typed fields. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up the four child views by id and wraps them,
 * together with the root, in one immutable holder. Callers then reach the views through the public
 * fields and the ConstraintLayout through getRoot.
 */
package com.elvivan.module.norvivio.databinding;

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

import com.elvivan.module.norvivio.R;

public final class XpopupStartNorviVioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView norviVioImage;

  @NonNull
  public final AppCompatTextView startCamera;

  @NonNull
  public final AppCompatTextView startGallery;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupStartNorviVioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView norviVioImage, @NonNull AppCompatTextView startCamera,
      @NonNull AppCompatTextView startGallery, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.norviVioImage = norviVioImage;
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
  public static XpopupStartNorviVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupStartNorviVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the root is added
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.xpopup_start_hair_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupStartNorviVioBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the labelled block
    // leaves the failing id for the error message; for example, if start_gallery is absent, the
    // first two lookups succeed and the exception names start_gallery.
    int id;
    missingId: {
      id = R.id.hair_paint_image;
      AppCompatImageView norviVioImage = ViewBindings.findChildViewById(rootView, id);
      if (norviVioImage == null) {
        break missingId;
      }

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

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new XpopupStartNorviVioBinding((ConstraintLayout) rootView, norviVioImage,
          startCamera, startGallery, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
