/*
 * Wraps the fragment_image_template_list layout: a SmartRefreshLayout root containing an
 * XRecyclerView. The inflate overloads build the tree and hand its root to bind. bind finds the
 * recycler view by id and stores the root both as rootView and as refreshLayout. A missing
 * recycler view raises a NullPointerException with its resource name.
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

public final class FragmentImageTemplateListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentImageTemplateListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentImageTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTemplateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the sole id lookup, so only a missing recycler_view leads to the throw below.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both fields refer to this same root object; a root that is not a SmartRefreshLayout throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentImageTemplateListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Resolves the id to its resource name so the message shows recycler_view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
