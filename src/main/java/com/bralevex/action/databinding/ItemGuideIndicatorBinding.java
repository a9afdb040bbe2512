/*
 * Wraps the item_guide_indicator layout, whose root is a plain View with no child looked up. bind
 * stores the same root object in both rootView and the getRoot field. As a result, the getRoot
 * field and the getRoot() method hand back the same view.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevex.action.R;

public final class ItemGuideIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View getRoot;

  public ItemGuideIndicatorBinding(@NonNull View rootView, @NonNull View getRoot) {
    this.rootView = rootView;
    this.getRoot = getRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any field is set.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root rather than searching for a child, because this layout has no child with an
    // id to find.
    View getRoot = rootView;

    return new ItemGuideIndicatorBinding(rootView, getRoot);
  }
}
