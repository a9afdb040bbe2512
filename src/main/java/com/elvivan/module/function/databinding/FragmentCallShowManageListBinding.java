/*
 * Turns the fragment_call_show_manage_list layout into an object whose final fields hold the
 * refreshable root and its recycler list. The inflate overloads create the view tree and pass its
 * root to bind. bind returns a binding only once the recycler child is found, and otherwise throws
 * with that ID's resource name.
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

public final class FragmentCallShowManageListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the layout's top view cast to SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Both this and rootView hold the same root instance, cast twice in bind, so either field
   * reaches the same refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCallShowManageListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCallShowManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallShowManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the layout root
    // rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_call_show_manage_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallShowManageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out of the labeled block, skipping the constructor and falling
      // through to the throw.
      if (recyclerView == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's top view is some other type than
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCallShowManageListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
