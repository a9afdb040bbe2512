/*
 * Binds the views of the activity_single_click layout to typed final fields. Both inflate methods
 * build that layout and pass its root to bind. bind looks up seven ids in a fixed order, throws a
 * NullPointerException naming the first one absent, and otherwise builds the object around the
 * root cast to RelativeLayout.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;

public final class ActivitySingleClickBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView albumTipsText;

  @NonNull
  public final TextView boomRangPreviewTips;

  @NonNull
  public final LinearLayout gifToCafLayout;

  @NonNull
  public final TextView sigleTvCancel;

  @NonNull
  public final TextView sigleTvStartEdit;

  @NonNull
  public final LinearLayout singleContain;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Assigns the arguments unchecked; bind passes only views it has already found.
   */
  public ActivitySingleClickBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumTipsText, @NonNull TextView boomRangPreviewTips,
      @NonNull LinearLayout gifToCafLayout, @NonNull TextView sigleTvCancel,
      @NonNull TextView sigleTvStartEdit, @NonNull LinearLayout singleContain,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.albumTipsText = albumTipsText;
    this.boomRangPreviewTips = boomRangPreviewTips;
    this.gifToCafLayout = gifToCafLayout;
    this.sigleTvCancel = sigleTvCancel;
    this.sigleTvStartEdit = sigleTvStartEdit;
    this.singleContain = singleContain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and attachToParent false, so the root stays
   * detached.
   */
  @NonNull
  public static ActivitySingleClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; parent only shapes the root's layout params, and attaching
    // happens in the next step when asked for.
    View root = inflater.inflate(R.layout.activity_single_click, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must be present under rootView, and rootView must be a RelativeLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivitySingleClickBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after a break names the view that was
    // missing.
    int id;
    // Any break leaves this block and skips the return, so the method ends in the throw below.
    missingId: {
      id = R.id.albumTipsText;
      TextView albumTipsText = ViewBindings.findChildViewById(rootView, id);
      if (albumTipsText == null) {
        break missingId;
      }

      id = R.id.boomRang_preview_tips;
      TextView boomRangPreviewTips = ViewBindings.findChildViewById(rootView, id);
      if (boomRangPreviewTips == null) {
        break missingId;
      }

      id = R.id.gifToCafLayout;
      LinearLayout gifToCafLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifToCafLayout == null) {
        break missingId;
      }

      id = R.id.sigle_tv_cancel;
      TextView sigleTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (sigleTvCancel == null) {
        break missingId;
      }

      id = R.id.sigle_tv_startEdit;
      TextView sigleTvStartEdit = ViewBindings.findChildViewById(rootView, id);
      if (sigleTvStartEdit == null) {
        break missingId;
      }

      id = R.id.single_contain;
      LinearLayout singleContain = ViewBindings.findChildViewById(rootView, id);
      if (singleContain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is resolved within this root, so a view with the same id in another layout does
      // not affect it.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all seven lookups succeeded.
      return new ActivitySingleClickBinding((RelativeLayout) rootView, albumTipsText,
          boomRangPreviewTips, gifToCafLayout, sigleTvCancel, sigleTvStartEdit, singleContain,
          titleBar);
    }
    // Only reached through a break; converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
