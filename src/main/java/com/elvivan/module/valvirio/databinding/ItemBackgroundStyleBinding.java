/*
 * Wraps an inflated item_background_style layout as a typed holder of its RelativeLayout root and
 * two ImageView children, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which resolves the children and fails at once if either is absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemBackgroundStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ImageView picImage;

  public ItemBackgroundStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView markImage, @NonNull ImageView picImage) {
    this.rootView = rootView;
    this.markImage = markImage;
    this.picImage = picImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters for the inflated root. Attaching is left
    // to the explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_background_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first child not found. With iv_mark present and iv_pic absent, the message names iv_pic.
    missingId: {
      id = R.id.iv_mark;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      return new ItemBackgroundStyleBinding((RelativeLayout) rootView, markImage, picImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
