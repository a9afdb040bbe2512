/*
 * Binds the item_beauty_point layout, a RelativeLayout root holding one required child view, so
 * holders can reach that child directly.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemBeautyPointBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View pointView;

  public ItemBeautyPointBinding(@NonNull RelativeLayout rootView, @NonNull View pointView) {
    this.rootView = rootView;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, and attaching happens through addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_beauty_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyPointBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single check, so reaching the throw always means view_beauty_point was not
    // found under the root. The untyped View accepts any view class at that id.
    missingId: {
      id = R.id.view_beauty_point;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new ItemBeautyPointBinding((RelativeLayout) rootView, pointView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
