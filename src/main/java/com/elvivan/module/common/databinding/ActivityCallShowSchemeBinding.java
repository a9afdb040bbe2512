/*
 * Wraps the call-show scheme layout, whose root ConstraintLayout is the only view it exposes, so
 * bind does no child lookups.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ActivityCallShowSchemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCallShowSchemeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_show_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowSchemeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only way bind rejects a null root; the
    // exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout; any other root type throws ClassCastException.
    return new ActivityCallShowSchemeBinding((ConstraintLayout) rootView);
  }
}
