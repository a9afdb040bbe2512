/*
 * Binds the bottom panel layout, rooted at a LinearLayout, to five child views: three app-defined
 * background views (blur, color and style), a finish ImageView and an apply-all LinearLayout.
 * inflate inflates the layout and delegates to bind. bind resolves every child by id and builds
 * the binding only when all five are found. Otherwise it throws with the name of the first id it
 * could not find.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.entrance.background.view.BackgroundBlurView;
import com.elvivan.module.valvirio.meis.edit.entrance.background.view.BackgroundStyleView;
import com.elvivan.module.valvirio.meis.edit.entrance.background.view.MultiColorView;

public final class LayoutBackgroundBottomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BackgroundBlurView backgroundBlurView;

  @NonNull
  public final MultiColorView backgroundColorView;

  @NonNull
  public final BackgroundStyleView backgroundStyleView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout linearApplyAllReally;

  public LayoutBackgroundBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBlurView backgroundBlurView,
      @NonNull MultiColorView backgroundColorView,
      @NonNull BackgroundStyleView backgroundStyleView, @NonNull ImageView ivFinish,
      @NonNull LinearLayout linearApplyAllReally) {
    this.rootView = rootView;
    this.backgroundBlurView = backgroundBlurView;
    this.backgroundColorView = backgroundColorView;
    this.backgroundStyleView = backgroundStyleView;
    this.ivFinish = ivFinish;
    this.linearApplyAllReally = linearApplyAllReally;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. The view is added
    // by hand on request, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_background_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. When a lookup comes back null, the break leaves id
    // pointing at the view that failed, and the code after the block reports exactly that one.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both the style view
    // and iv_finish are absent, only background_style_view is reported.
    missingId: {
      id = R.id.background_blur_view;
      BackgroundBlurView backgroundBlurView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.background_color_view;
      MultiColorView backgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorView == null) {
        break missingId;
      }

      id = R.id.background_style_view;
      BackgroundStyleView backgroundStyleView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStyleView == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.linear_apply_all_really;
      LinearLayout linearApplyAllReally = ViewBindings.findChildViewById(rootView, id);
      if (linearApplyAllReally == null) {
        break missingId;
      }

      return new LayoutBackgroundBottomViewBinding((LinearLayout) rootView, backgroundBlurView,
          backgroundColorView, backgroundStyleView, ivFinish, linearApplyAllReally);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
