/*
 * Wraps the item_screenshot layout so callers get its root and two child views as typed fields
 * instead of repeated id lookups. Both inflate overloads funnel into bind, which resolves every
 * child by id and throws on the first one absent, so a returned binding never holds a null field.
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

public final class ItemScreenshotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView removeImage;

  @NonNull
  public final RoundImageView screenshotImage;

  public ItemScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView removeImage, @NonNull RoundImageView screenshotImage) {
    this.rootView = rootView;
    this.removeImage = removeImage;
    this.screenshotImage = screenshotImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; passing attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenshotBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.remove_image;
      AppCompatImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.screenshot_image;
      RoundImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemScreenshotBinding((ConstraintLayout) rootView, removeImage, screenshotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
