/*
 * Wraps the fragment_collection_video_template_list layout, whose root is a SmartRefreshLayout
 * holding an XRecyclerView. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the recycler view by id and exposes the root twice: as rootView and as refreshLayout.
 * If the recycler view is missing, bind throws a NullPointerException naming its id.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentCollectionVideoTemplateListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCollectionVideoTemplateListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCollectionVideoTemplateListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since it is attached right after.
    View root = inflater.inflate(R.layout.fragment_collection_video_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionVideoTemplateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing recycler_view is the only case that reaches the
      // throw below.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root itself, not a child, so both fields point to the same object; a
      // root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCollectionVideoTemplateListBinding((SmartRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    // Maps the id to its resource name so the error names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
