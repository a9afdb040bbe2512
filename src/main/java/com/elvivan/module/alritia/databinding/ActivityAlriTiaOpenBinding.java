/*
 * Wraps the activity_ring_member_open layout, whose LinearLayoutCompat root has no bound children,
 * so bind only checks and casts the root.
 */
package com.elvivan.module.alritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.alritia.R;

public final class ActivityAlriTiaOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityAlriTiaOpenBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlriTiaOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlriTiaOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view rather than the parent, while the
    // parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_ring_member_open, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlriTiaOpenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat fails here with ClassCastException.
    return new ActivityAlriTiaOpenBinding((LinearLayoutCompat) rootView);
  }
}
