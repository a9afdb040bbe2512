/*
 * Wraps the root ConstraintLayout of the xpopup_unlock_wall_pager_bubble layout. No child views
 * are looked up by ID, so the binding holds only that root. Both inflate overloads end in bind,
 * and getRoot hands the same root back.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class XpopupUnlockWallPagerBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public XpopupUnlockWallPagerBubbleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUnlockWallPagerBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockWallPagerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent; if
    // attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.xpopup_unlock_wall_pager_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockWallPagerBubbleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new XpopupUnlockWallPagerBubbleBinding((ConstraintLayout) rootView);
  }
}
