/*
 * Wraps the activity_create_order layout, whose ConstraintLayout root has no bound children, so
 * bind only rejects null and casts the root.
 */
package com.elvivan.module.alritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.alritia.R;

public final class ActivityCreateOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCreateOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view while the parent still supplies
    // layout params; attaching is done separately.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityCreateOrderBinding((ConstraintLayout) rootView);
  }
}
