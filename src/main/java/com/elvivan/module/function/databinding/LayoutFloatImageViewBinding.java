/*
 * Binds the layout_float_image_view layout, a FrameLayout root holding two AppCompatImageView
 * children: the image itself and a remove control. Callers inflate through either inflate
 * overload, both of which hand the new root to bind. bind resolves float_image first and
 * remove_float_image second, and only then builds the binding.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class LayoutFloatImageViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView floatImage;

  @NonNull
  public final AppCompatImageView removeFloatImage;

  public LayoutFloatImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView floatImage, @NonNull AppCompatImageView removeFloatImage) {
    this.rootView = rootView;
    this.floatImage = floatImage;
    this.removeFloatImage = removeFloatImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is detached and its root's XML layout params are not
    // applied, so the caller must attach it and set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatImageViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.float_image;
      AppCompatImageView floatImage = ViewBindings.findChildViewById(rootView, id);
      if (floatImage == null) {
        break missingId;
      }

      id = R.id.remove_float_image;
      // Only reached after float_image was found; if this lookup fails the exception names
      // remove_float_image.
      AppCompatImageView removeFloatImage = ViewBindings.findChildViewById(rootView, id);
      if (removeFloatImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutFloatImageViewBinding((FrameLayout) rootView, floatImage, removeFloatImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
