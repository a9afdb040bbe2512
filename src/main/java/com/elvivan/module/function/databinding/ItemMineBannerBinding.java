/*
 * Binds the banner item layout, whose root is a single AppCompatImageView with no children;
 * inflate builds it and bind wraps that root.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemMineBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  /**
   * The same object as rootView, so an image set through either field shows in the one view.
   */
  @NonNull
  public final AppCompatImageView bannerImage;

  public ItemMineBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBannerBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail on a null root, the null case is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView bannerImage = (AppCompatImageView) rootView;

    return new ItemMineBannerBinding((AppCompatImageView) rootView, bannerImage);
  }
}
