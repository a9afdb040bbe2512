/*
 * Binds the view_multi_color_item layout: a RelativeLayout root with an ImageView under iv_color
 * and a plain View under mask, both required. inflate builds the tree and passes it to bind, which
 * finds both ids or throws with the name of the first one missing.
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

public final class ViewMultiColorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final View mask;

  /**
   * Stores the views as given, without checks; bind is the path that ensures none of them is null.
   */
  public ViewMultiColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull View mask) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.mask = mask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself rather than parent, and
    // bind needs that root so it can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.view_multi_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_color is looked up before mask, so if both are absent the message names iv_color.
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new ViewMultiColorItemBinding((RelativeLayout) rootView, ivColor, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
