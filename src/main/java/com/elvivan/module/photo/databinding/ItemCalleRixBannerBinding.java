/*
 * Binds item_ai_photo_banner, a layout made of a single RoundImageView. The inflated root is the
 * image itself, so rootView and itemImage are the same object and no ID lookup is done. inflate
 * builds the view and passes it straight to bind.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.photo.R;

import me.charity.core.frame.RoundImageView;

public final class ItemCalleRixBannerBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  @NonNull
  public final RoundImageView itemImage;

  public ItemCalleRixBannerBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalleRixBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalleRixBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_photo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalleRixBannerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation of the argument; it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RoundImageView throws ClassCastException here.
    RoundImageView itemImage = (RoundImageView) rootView;

    return new ItemCalleRixBannerBinding((RoundImageView) rootView, itemImage);
  }
}
