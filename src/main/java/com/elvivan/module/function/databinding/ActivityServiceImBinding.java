/*
 * Binds activity_service_im, whose root is a FragmentContainerView with no child lookups, so root
 * and fragmentContainer name the same object. Both inflate overloads inflate the layout and pass
 * it to bind, which checks for null and casts.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ActivityServiceImBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityServiceImBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceImBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityServiceImBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
