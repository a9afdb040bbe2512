/*
 * Binds item_carousel_text_banner, whose root is itself the text view, so bind needs no child
 * lookup and only checks and casts the root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemCarouselTextBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Same object as rootView, since both fields are set from the single cast root in bind.
   */
  @NonNull
  public final AppCompatTextView tipContent;

  public ItemCarouselTextBannerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tipContent) {
    this.rootView = rootView;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselTextBannerBinding bind(@NonNull View rootView) {
    // With no id lookups to report on, a null root fails early with a NullPointerException naming
    // rootView, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not an AppCompatTextView.
    AppCompatTextView tipContent = (AppCompatTextView) rootView;

    return new ItemCarouselTextBannerBinding((AppCompatTextView) rootView, tipContent);
  }
}
