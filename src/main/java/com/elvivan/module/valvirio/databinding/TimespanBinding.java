/*
 * Binds the timespan layout: a RelativeLayout root with two ImageView handles and a plain View
 * under timeSpanShadow. inflate produces the tree, optionally attaches it to a parent, and
 * delegates to bind. bind checks all three ids before constructing the binding.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class TimespanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftHandle;

  @NonNull
  public final ImageView rightHandle;

  /**
   * Typed as plain View, so any view class placed under timeSpanShadow in the layout binds without
   * a cast failure.
   */
  @NonNull
  public final View timeSpanShadow;

  public TimespanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftHandle,
      @NonNull ImageView rightHandle, @NonNull View timeSpanShadow) {
    this.rootView = rootView;
    this.leftHandle = leftHandle;
    this.rightHandle = rightHandle;
    this.timeSpanShadow = timeSpanShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimespanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching. The result is detached and must be
    // added to a container by the caller before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimespanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timespan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimespanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is leftHandle, rightHandle, timeSpanShadow. If leftHandle is missing, the
      // block exits at once and the message names leftHandle even when the other two are missing
      // as well.
      id = R.id.leftHandle;
      ImageView leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.rightHandle;
      ImageView rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.timeSpanShadow;
      View timeSpanShadow = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanShadow == null) {
        break missingId;
      }

      return new TimespanBinding((RelativeLayout) rootView, leftHandle, rightHandle,
          timeSpanShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
