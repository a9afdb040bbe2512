/*
 * Binds the special-details layout: a CoordinatorLayout root with a collapsing toolbar, a toolbar,
 * a title bar, a cover image, a refresh layout and a recycler list. inflate loads
 * R.layout.activity_call_show_special_details and passes the root to bind. bind finds six views by
 * id and reuses the root as the coordinatorLayout field, so that field cannot be missing. If an id
 * lookup fails, bind throws NullPointerException naming the first absent view.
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

public final class ActivityCallShowSpecialDetailsBinding implements ViewBinding {
  /**
   * The layout root. The same object is also stored in coordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not looked up by id. bind fills it with the root cast to CoordinatorLayout, so it always
   * equals rootView.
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

  /**
   * Stores each reference without checks; when built through bind, rootView and coordinatorLayout
   * are the same object.
   */
  public ActivityCallShowSpecialDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView specialCover,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ActivityCallShowSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so the layout root is returned either
    // way. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_show_special_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowSpecialDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the error path reports exactly the view that failed.
    // The order is collapsing toolbar, then recycler, refresh layout, cover, title bar and
    // toolbar.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // No id is set for this step because the coordinator is the root itself. A root of another
      // type throws ClassCastException here, before the remaining lookups.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once all six id lookups succeed; coordinatorLayout and rootView are passed as the
      // same view.
      return new ActivityCallShowSpecialDetailsBinding((CoordinatorLayout) rootView,
          collapsingToolbarLayout, coordinatorLayout, recyclerView, smartRefreshLayout,
          specialCover, titleBar, toolbar);
    }
    // Maps the failed id to its resource name. For example, a missing special_cover gives a
    // message ending in id/special_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
