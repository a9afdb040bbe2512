/*
 * Binds the music trim view: left and right handle images, left and right time texts, an indicator
 * view, and the layouts that hold the handles and the time row. rootLayout is the root itself, so
 * it and rootView point to one object. inflate builds the tree and calls bind, which looks up
 * seven children in order and throws naming the first that is missing. A binding therefore exists
 * only with all nine fields set.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CutMusicViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomTimeLayout;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView leftHandle;

  @NonNull
  public final TextView leftTime;

  /**
   * Same object as rootView, taken from the root in bind instead of a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView rightHandle;

  @NonNull
  public final TextView rightTime;

  public CutMusicViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomTimeLayout, @NonNull RelativeLayout handleLayout,
      @NonNull View indicatorView, @NonNull ImageView leftHandle, @NonNull TextView leftTime,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView rightHandle,
      @NonNull TextView rightTime) {
    this.rootView = rootView;
    this.bottomTimeLayout = bottomTimeLayout;
    this.handleLayout = handleLayout;
    this.indicatorView = indicatorView;
    this.leftHandle = leftHandle;
    this.leftTime = leftTime;
    this.rootLayout = rootLayout;
    this.rightHandle = rightHandle;
    this.rightTime = rightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since inflation never attaches. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cut_music_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutMusicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_time_layout;
      RelativeLayout bottomTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeLayout == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.leftHandle;
      ImageView leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.leftTime;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      // Taking the root here leaves id unchanged, since the root cannot be missing. If rightHandle
      // then fails, id is set to that handle before the search and the message names it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rightHandle;
      ImageView rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.rightTime;
      TextView rightTime = ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      return new CutMusicViewBinding((RelativeLayout) rootView, bottomTimeLayout, handleLayout,
          indicatorView, leftHandle, leftTime, rootLayout, rightHandle, rightTime);
    }
    // Only the first missing view is reported, because the block stops at the first null. Adding
    // one missing view to the layout can expose the next one on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
