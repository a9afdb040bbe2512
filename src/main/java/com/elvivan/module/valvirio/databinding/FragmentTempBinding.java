/*
 * Gives typed access to the fragment_temp layout: a ConstraintLayout root containing an
 * XRecyclerView and a SmartRefreshLayout. inflate builds the tree and bind looks up both children
 * in a fixed order. It returns the binding only if both are present; otherwise it throws
 * NullPointerException naming the first one not found.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentTempBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break here carries the failing id to the error lines after
    // the block.
    missingId: {
      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked only after recyclerView was found. If both are absent, the error names
      // recyclerView.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTempBinding((ConstraintLayout) rootView, recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
