/*
 * Binds activity_reloading_special_details, a CoordinatorLayout screen with a collapsing toolbar,
 * title bar, toolbar, cover image, refresh layout and recycler view. inflate delegates to bind,
 * which looks up six children by ID and fails with the first missing one's name. The root is
 * exposed twice, as root and as coordinatorLayout, and both hold the same instance.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XCollapsingToolbarLayout;
import me.charity.core.frame.XRecyclerView;

public final class ActivityReloadingSpecialDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the same object as root, kept as a separate field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView specialCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  public ActivityReloadingSpecialDetailsBinding(@NonNull CoordinatorLayout root,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView specialCover,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar) {
    this.root = root;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.specialCover = specialCover;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.activity_reloading_special_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingSpecialDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its ID still in "id".
    int id;
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // coordinatorLayout is the root itself, which findChildViewById would not match because it
      // searches only descendants, so it is taken by cast. id is not reassigned because this step
      // cannot yield null, though a root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // If recycler_view is missing, id moves from collapsing_toolbar_layout to recycler_view
      // before the break, so the message names recycler_view.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.special_cover;
      AppCompatImageView specialCover = ViewBindings.findChildViewById(rootView, id);
      if (specialCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The field type is the AppCompat Toolbar, so a view of another Toolbar class under this ID
      // fails at the assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed both as root and as coordinatorLayout.
      return new ActivityReloadingSpecialDetailsBinding((CoordinatorLayout) rootView,
          collapsingToolbarLayout, coordinatorLayout, recyclerView, smartRefreshLayout,
          specialCover, titleBar, toolbar);
    }
    // Reached only through a break, so id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
