/*
 * Keeps typed references to the activity_message_center layout, whose root is a SmartRefreshLayout
 * holding a RecyclerView. inflate passes the inflated root to bind, which looks up only
 * recycler_view by id and throws if it is absent. getRoot, rootView and refreshLayout all refer to
 * the same object.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityMessageCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the refresh layout itself rather than parent.
    // Attaching then happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Because the same object is passed twice, any listener or state set through refreshLayout
      // is also seen through rootView. A root of another class fails the cast of rootView with
      // ClassCastException.
      return new ActivityMessageCenterBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
