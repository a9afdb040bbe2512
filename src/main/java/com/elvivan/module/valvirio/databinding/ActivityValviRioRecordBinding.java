/*
 * Binds layout activity_ai_anime_record, whose root is a SmartRefreshLayout wrapping an
 * XRecyclerView. Only recycler_view is looked up by id; the refresh layout is the root itself. A
 * missing recycler view makes bind throw a NullPointerException naming recycler_view.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityValviRioRecordBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Same object as rootView: both fields point at the single root, so a state change made through
   * one shows through the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityValviRioRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValviRioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValviRioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent is what lets bind cast it to
    // SmartRefreshLayout.
    View root = inflater.inflate(R.layout.activity_ai_anime_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValviRioRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.recycler_view.
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a child lookup, since the refresh layout is the
      // root view; a root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityValviRioRecordBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Reached only when recycler_view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
