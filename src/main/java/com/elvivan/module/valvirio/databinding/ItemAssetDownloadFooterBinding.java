package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

/**
 * Holds the views of item_asset_download_footer. Both views must exist in the layout, or bind
 * throws.
 */
public final class ItemAssetDownloadFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadFailTips;

  @NonNull
  public final LinearLayout loadLayout;

  public ItemAssetDownloadFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout loadFailTips, @NonNull LinearLayout loadLayout) {
    this.rootView = rootView;
    this.loadFailTips = loadFailTips;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves layout params without adding the view. The
    // explicit addView below needs parent non-null.
    View root = inflater.inflate(R.layout.item_asset_download_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it naming the absent view.
    missingId: {
      id = R.id.loadFailTips;
      FrameLayout loadFailTips = ViewBindings.findChildViewById(rootView, id);
      if (loadFailTips == null) {
        break missingId;
      }

      id = R.id.loadLayout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the footer layout's root is not a RelativeLayout.
      return new ItemAssetDownloadFooterBinding((RelativeLayout) rootView, loadFailTips, loadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
