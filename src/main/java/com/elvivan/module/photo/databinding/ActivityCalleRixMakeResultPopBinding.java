/*
 * Wraps a view tree inflated from activity_ai_photo_make_result_pop so callers reach its two image
 * views through typed fields instead of repeated findViewById calls. The root is a FrameLayout.
 * Both inflate overloads build the tree and hand it to bind. bind resolves each required child and
 * fails fast if one is absent, and it can also be called on its own for a tree inflated elsewhere.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.photo.R;

public final class ActivityCalleRixMakeResultPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public ActivityCalleRixMakeResultPopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView resultImage, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.resultImage = resultImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalleRixMakeResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalleRixMakeResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. A given parent still
    // supplies layout params for the root, and attaching happens separately below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_photo_make_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalleRixMakeResultPopBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so when a lookup returns null and breaks out, the exception
    // names that first missing view. For example, if only xpopup_close is absent, result_image
    // resolves and the message reports xpopup_close.
    missingId: {
      id = R.id.result_image;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new ActivityCalleRixMakeResultPopBinding((FrameLayout) rootView, resultImage,
          xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
