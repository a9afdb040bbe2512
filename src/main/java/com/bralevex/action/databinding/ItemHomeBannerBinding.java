/*
 * Wraps the item_home_banner layout, whose root is itself an AppCompatImageView, so bind needs no
 * child lookup. Both inflate overloads pass the inflated root to bind. bind checks the root for
 * null, casts it, and stores the one object in both rootView and the getRoot field.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralevex.action.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView getRoot;

  public ItemHomeBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView getRoot) {
    this.rootView = rootView;
    this.getRoot = getRoot;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the image view itself, which bind needs for its
    // cast. If it returned parent, the cast would fail.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageView. The field getRoot and
    // the method getRoot() then return this same view.
    AppCompatImageView getRoot = (AppCompatImageView) rootView;

    return new ItemHomeBannerBinding((AppCompatImageView) rootView, getRoot);
  }
}
