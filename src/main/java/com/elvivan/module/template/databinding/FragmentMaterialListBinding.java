/*
 * Holds typed references to the views of the fragment_material_list layout: a ConstraintLayout
 * root with a ProgressBar, an XRecyclerView and a SmartRefreshLayout. Both inflate overloads end
 * in bind, and a caller can also pass an already inflated view to bind directly. bind looks up the
 * three children by id in a fixed order and builds the binding only when all are found; otherwise
 * it throws.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar materialLoading;

  @NonNull
  public final XRecyclerView materialRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar materialLoading, @NonNull XRecyclerView materialRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.materialLoading = materialLoading;
    this.materialRecyclerView = materialRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params and the returned
    // root is the layout itself rather than the parent. Attaching happens below, so passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.material_loading;
      ProgressBar materialLoading = ViewBindings.findChildViewById(rootView, id);
      if (materialLoading == null) {
        break missingId;
      }

      id = R.id.material_recycler_view;
      XRecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentMaterialListBinding((ConstraintLayout) rootView, materialLoading,
          materialRecyclerView, smartRefreshLayout);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only the
    // recycler view is absent, the message carries the resource name of material_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
