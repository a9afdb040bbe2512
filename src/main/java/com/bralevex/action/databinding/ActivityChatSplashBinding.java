/*
 * Holds the chat splash layout's top-level ConstraintLayout, its only exposed view. Both inflate
 * overloads end in bind, which null-checks and casts that root.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralevex.action.R;

public final class ActivityChatSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ActivityChatSplashBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityChatSplashBinding((ConstraintLayout) rootView);
  }
}
