/*
 * Wraps the item_custom_face_swap_banner layout. Its root is itself the banner AppCompatImageView,
 * so bind does no child lookup and both fields hold that one view.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.customface.R;

public final class ItemCustomFaceSwapBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  /**
   * Same object as rootView, because bind passes one view into both constructor arguments.
   */
  @NonNull
  public final AppCompatImageView bannerImage;

  public ItemCustomFaceSwapBannerBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemCustomFaceSwapBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFaceSwapBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_face_swap_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFaceSwapBannerBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would be stored
    // instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    AppCompatImageView bannerImage = (AppCompatImageView) rootView;

    return new ItemCustomFaceSwapBannerBinding((AppCompatImageView) rootView, bannerImage);
  }
}
