/*
 * Binds the fragment_call_show_list layout into final typed fields, so callers get its
 * pull-to-refresh root and the list inside it without repeated lookups. Both inflate methods build
 * the view tree and pass its root to bind. bind finds the one required child and returns the
 * binding, or throws if that child is missing.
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

public final class FragmentCallShowListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root view to SmartRefreshLayout before storing it
   * here.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind casts the root a second time for it, so the
   * two fields never differ.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCallShowListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCallShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is done
    // by hand below, so the method still returns the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_call_show_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallShowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCallShowListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // This is reached only through the break, when id still holds the ID whose lookup returned
    // null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
