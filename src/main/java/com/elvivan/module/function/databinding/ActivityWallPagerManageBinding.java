/*
 * Wraps the activity_wall_pager_manage layout in a holder exposing a SmartRefreshLayout root and
 * an XRecyclerView. Both inflate overloads end in bind, which needs only the recycler to be found
 * by id and then builds the holder with two fields pointing at one refresh layout object.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityWallPagerManageBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityWallPagerManageBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityWallPagerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPagerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root parent-based layout params without attaching
    // it; addView below attaches on request.
    View root = inflater.inflate(R.layout.activity_wall_pager_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPagerManageBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is the single lookup, so it is the only id that can appear in the missing-view
    // message.
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is also the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Both casts target the same object, so a root that is not a SmartRefreshLayout fails with
      // ClassCastException before the constructor runs.
      return new ActivityWallPagerManageBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
