/*
 * Gives the hair colour selector fragment typed access to its refresh layout and the list inside
 * it. inflate builds the fragment_hair_color_selector tree and passes its top view to bind, which
 * finds both views by id and returns a binding only when both exist.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the fragment_hair_color_selector layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class FragmentHairColorSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHairColorSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHairColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the top view, not parent, comes back for bind; parent still
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hair_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHairColorSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is checked first, so if both views are missing the message names
      // smart_refresh_layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top view.
      return new FragmentHairColorSelectorBinding((ConstraintLayout) rootView, smartRefreshLayout, recyclerView);
    }
    // getResourceName yields the package:type/entry form of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
