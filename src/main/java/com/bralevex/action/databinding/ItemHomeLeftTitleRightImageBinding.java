/*
 * Binds the item_home_left_title_right_image layout, a FrameLayout root holding a RoundImageView
 * with id item_image. Both inflate overloads end in bind, which throws with the resource name of
 * item_image if that view is absent. When the view is found, bind builds the binding with rootView
 * and rootLayout set to the same FrameLayout, so the two fields are interchangeable.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

import me.charity.core.frame.RoundImageView;

public final class ItemHomeLeftTitleRightImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView itemImage;

  @NonNull
  public final FrameLayout rootLayout;

  public ItemHomeLeftTitleRightImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView itemImage, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLeftTitleRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLeftTitleRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than the
    // parent. Parent then only shapes the root's layout params unless addView runs.
    View root = inflater.inflate(R.layout.item_home_left_title_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLeftTitleRightImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor. id still holds R.id.item_image, which the exception
    // reports.
    missingId: {
      id = R.id.item_image;
      RoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Not a child lookup: rootLayout is the root cast to FrameLayout, and any other root type
      // throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ItemHomeLeftTitleRightImageBinding((FrameLayout) rootView, itemImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
