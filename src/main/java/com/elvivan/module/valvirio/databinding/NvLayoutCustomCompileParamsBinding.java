/*
 * Binds a layout rooted at a LinearLayout with four children: data and view_mask as LinearLayouts,
 * and view_background and view_shadow as plain Views. bind checks the four ids in that order and
 * creates the binding only when all are present. The inflate methods inflate the layout, attach it
 * if asked and then defer to bind.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class NvLayoutCustomCompileParamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout viewMask;

  @NonNull
  public final View viewShadow;

  public NvLayoutCustomCompileParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout data, @NonNull View viewBackground, @NonNull LinearLayout viewMask,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.data = data;
    this.viewBackground = viewBackground;
    this.viewMask = viewMask;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether the root joins the parent is decided by
    // attachToParent, which requires parent to be non-null when true.
    View root = inflater.inflate(R.layout.nv_layout_custom_compile_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first absent view. With
    // view_mask absent, for example, the message carries the view_mask name and view_shadow is
    // never looked up.
    int id;
    missingId: {
      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Declared as View, so any view type with id view_background is accepted here. The
      // LinearLayout lookups, by contrast, throw ClassCastException when the found view is another
      // type.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_mask;
      LinearLayout viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new NvLayoutCustomCompileParamsBinding((LinearLayout) rootView, data, viewBackground,
          viewMask, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
