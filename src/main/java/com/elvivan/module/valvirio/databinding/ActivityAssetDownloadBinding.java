/*
 * Binds layout activity_asset_download, a LinearLayout root with two required children, a
 * FrameLayout and a CustomTitleBar. inflate creates the tree and passes it to bind, which looks up
 * spaceLayout and then title_bar and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;

public final class ActivityAssetDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout spaceLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Called by bind once both lookups succeeded; it keeps the references without checking them.
   */
  public ActivityAssetDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout spaceLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.spaceLayout = spaceLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches to the parent itself, so the returned view is the layout root
    // and bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_asset_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are missing, only spaceLayout is reported, because it is looked up first.
    missingId: {
      id = R.id.spaceLayout;
      FrameLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAssetDownloadBinding((LinearLayout) rootView, spaceLayout, titleBar);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
