/*
 * Binds the hot search banner item layout, whose root is a single AppCompatTextView; inflate
 * builds it and bind wraps the root without any child lookup.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemHotSearchBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * The same object as rootView, so either field can be used to set the banner text.
   */
  @NonNull
  public final AppCompatTextView bannerText;

  public ItemHotSearchBannerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_search_banner, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBannerBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on a null root, the null case is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView bannerText = (AppCompatTextView) rootView;

    return new ItemHotSearchBannerBinding((AppCompatTextView) rootView, bannerText);
  }
}
