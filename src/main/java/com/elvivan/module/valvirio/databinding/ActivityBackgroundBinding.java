/*
 * Gives callers typed, final references to the views of the activity_background layout. inflate
 * builds the view tree from that layout and passes its root to bind, and bind can also be called
 * on a tree that already exists. bind looks up each child by id and throws with the name of the
 * first id it cannot find. Otherwise it hands every view to the constructor, so a built instance
 * never holds a null view.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;

public final class ActivityBackgroundBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to LinearLayout, so any other root type
   * fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BackgroundBottomView backgroundBottomView;

  @NonNull
  public final ImageView backgroundFinish;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView clipList;

  @NonNull
  public final LinearLayout llAnimationType;

  @NonNull
  public final LinearLayout llBackgroundBlur;

  @NonNull
  public final LinearLayout llBackgroundColor;

  @NonNull
  public final LinearLayout llBackgroundStyle;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  public ActivityBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBottomView backgroundBottomView, @NonNull ImageView backgroundFinish,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView clipList,
      @NonNull LinearLayout llAnimationType, @NonNull LinearLayout llBackgroundBlur,
      @NonNull LinearLayout llBackgroundColor, @NonNull LinearLayout llBackgroundStyle,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.backgroundBottomView = backgroundBottomView;
    this.backgroundFinish = backgroundFinish;
    this.bottomLayout = bottomLayout;
    this.clipList = clipList;
    this.llAnimationType = llAnimationType;
    this.llBackgroundBlur = llBackgroundBlur;
    this.llBackgroundColor = llBackgroundColor;
    this.llBackgroundStyle = llBackgroundStyle;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from. The root's layout_
    // attributes are therefore not applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, and the parent only supplies layout params. addView below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block that gives all misses one exit. The first null result breaks to the error path
    // below, so when several views are absent only the earliest one in this lookup order is
    // reported.
    missingId: {
      id = R.id.background_bottom_view;
      BackgroundBottomView backgroundBottomView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomView == null) {
        break missingId;
      }

      id = R.id.background_finish;
      ImageView backgroundFinish = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFinish == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if the layout has no clip_list, the three lookups above succeed and id takes this
      // value. The lookup then returns null, and the exception message ends with the full name, of
      // the form <package>:id/clip_list.
      id = R.id.clip_list;
      RecyclerView clipList = ViewBindings.findChildViewById(rootView, id);
      if (clipList == null) {
        break missingId;
      }

      id = R.id.ll_animation_type;
      LinearLayout llAnimationType = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationType == null) {
        break missingId;
      }

      id = R.id.ll_background_blur;
      LinearLayout llBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.ll_background_color;
      LinearLayout llBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundColor == null) {
        break missingId;
      }

      id = R.id.ll_background_style;
      LinearLayout llBackgroundStyle = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundStyle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ActivityBackgroundBinding((LinearLayout) rootView, backgroundBottomView,
          backgroundFinish, bottomLayout, clipList, llAnimationType, llBackgroundBlur,
          llBackgroundColor, llBackgroundStyle, titleBar, videoLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
