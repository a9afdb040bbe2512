/*
 * Binds the item_wall_pager_manage layout, whose root is itself a RoundImageView with no children
 * to look up. bind therefore checks the root for null and wraps it, and the inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemWallPagerManageBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  @NonNull
  public final RoundImageView pagerImage;

  public ItemWallPagerManageBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView pagerImage) {
    this.rootView = rootView;
    this.pagerImage = pagerImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallPagerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallPagerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wall_pager_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallPagerManageBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is the only case rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pagerImage and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    RoundImageView pagerImage = (RoundImageView) rootView;

    return new ItemWallPagerManageBinding((RoundImageView) rootView, pagerImage);
  }
}
