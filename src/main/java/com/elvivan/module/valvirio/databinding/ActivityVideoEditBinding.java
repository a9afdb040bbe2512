/*
 * Binds the activity_video_edit layout: a RelativeLayout root plus five required children, a
 * RecyclerView, three RelativeLayouts and a CustomTitleBar. inflate builds the tree and forwards
 * its root to bind, which looks each child up by id in order and returns a holder with final
 * fields, or throws naming the first child not found.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to id assetRecycleList.
   */
  @NonNull
  public final RecyclerView assetList;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout compilePage;

  /**
   * Found by id title_bar, the same id and type as the title bar in ActivityTransitionBinding.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  public ActivityVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView assetList, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout compilePage, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.assetList = assetList;
    this.bottomLayout = bottomLayout;
    this.compilePage = compilePage;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root for bind; attaching is done by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups stop at the first failure, so if compilePage and title_bar are both missing, the
    // message names compilePage only.
    missingId: {
      id = R.id.assetRecycleList;
      RecyclerView assetList = ViewBindings.findChildViewById(rootView, id);
      if (assetList == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.compilePage;
      RelativeLayout compilePage = ViewBindings.findChildViewById(rootView, id);
      if (compilePage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast fails.
      return new ActivityVideoEditBinding((RelativeLayout) rootView, assetList, bottomLayout,
          compilePage, titleBar, videoLayout);
    }
    // The numeric id becomes its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
