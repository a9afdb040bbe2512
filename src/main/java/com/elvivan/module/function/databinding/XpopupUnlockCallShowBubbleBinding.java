/*
 * Binds a popup layout whose root is the only view it exposes, so no child lookups are needed. The
 * inflate methods pass the inflated root to bind, which rejects null with a NullPointerException
 * whose message is rootView, and otherwise casts the root to ConstraintLayout.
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

public final class XpopupUnlockCallShowBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public XpopupUnlockCallShowBubbleBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_unlock_call_show_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding bind(@NonNull View rootView) {
    // With no children to look up, this check alone stops a null root from producing a binding,
    // because casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new XpopupUnlockCallShowBubbleBinding((ConstraintLayout) rootView);
  }
}
