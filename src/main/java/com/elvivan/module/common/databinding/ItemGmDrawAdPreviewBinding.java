/*
 * Binds item_gm_draw_ad_preview, a layout whose single FrameLayout serves both as root and as the
 * container exposed as adContainerView. Both inflate overloads end in bind, which only checks and
 * casts the root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemGmDrawAdPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout instance as rootView, so views added here change the tree returned by getRoot
   * in place.
   */
  @NonNull
  public final FrameLayout adContainerView;

  public ItemGmDrawAdPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerView) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly
    // rather than through the inflater.
    View root = inflater.inflate(R.layout.item_gm_draw_ad_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmDrawAdPreviewBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only checks are this null test and the FrameLayout cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adContainerView = (FrameLayout) rootView;

    return new ItemGmDrawAdPreviewBinding((FrameLayout) rootView, adContainerView);
  }
}
