/*
 * Binds fragment_ai_photo_style_collection_list, whose SmartRefreshLayout root serves directly as
 * the refresh layout around an XRecyclerView. inflate builds the tree and defers to bind. bind
 * looks up only recycler_view and casts the root for both rootView and refreshLayout, so those two
 * fields always hold the same object.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.photo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentCalleRixStyleCollectionListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Not a separate view: bind assigns the root here as well.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCalleRixStyleCollectionListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCalleRixStyleCollectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalleRixStyleCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_photo_style_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalleRixStyleCollectionListBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the NullPointerException from this method can only name recycler_view.
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recycler_view is found but the root is not a SmartRefreshLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCalleRixStyleCollectionListBinding((SmartRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
