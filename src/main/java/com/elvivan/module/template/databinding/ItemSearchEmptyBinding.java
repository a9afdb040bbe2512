/*
 * Wraps the item_search_empty layout, whose only bound view is its ConstraintLayout root, so there
 * are no child lookups and no missing-view error. Both inflate overloads end in bind, which
 * rejects a null view and otherwise casts it.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.template.R;

public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSearchEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup dereferences rootView before the cast.
    // Casting null succeeds, so without it bind would return a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchEmptyBinding((ConstraintLayout) rootView);
  }
}
