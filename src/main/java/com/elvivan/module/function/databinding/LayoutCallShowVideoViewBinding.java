/*
 * Binds the layout_call_show_video_view layout: a RelativeLayout root with one FrameLayout child,
 * surface_container. The inflate overloads inflate the layout, optionally attach it and pass the
 * root to bind. bind requires that single child and otherwise throws a NullPointerException naming
 * the id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class LayoutCallShowVideoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only child the binding resolves; any other view inside the RelativeLayout is reachable
   * only through rootView.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  public LayoutCallShowVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallShowVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallShowVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the RelativeLayout's XML layout params be
    // applied before the optional addView below.
    View root = inflater.inflate(R.layout.layout_call_show_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallShowVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutCallShowVideoViewBinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
