/*
 * Binds activity_reloading_special_list, whose root is itself an XRecyclerView, so root and
 * recyclerView refer to the same view. Both inflate overloads inflate the layout and pass it to
 * bind, and bind can also wrap a view inflated elsewhere.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityReloadingSpecialListBinding implements ViewBinding {
  @NonNull
  public final XRecyclerView root;

  @NonNull
  public final XRecyclerView recyclerView;

  public ActivityReloadingSpecialListBinding(@NonNull XRecyclerView root,
      @NonNull XRecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public XRecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reloading_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingSpecialListBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an XRecyclerView.
    XRecyclerView recyclerView = (XRecyclerView) rootView;

    return new ActivityReloadingSpecialListBinding((XRecyclerView) rootView, recyclerView);
  }
}
