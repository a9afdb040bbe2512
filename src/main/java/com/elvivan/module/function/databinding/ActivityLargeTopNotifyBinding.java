/*
 * Keeps typed references to the root FrameLayout of the activity_large_top_notify layout and to
 * five views inside it. Both inflate overloads inflate that layout and pass it to bind. bind finds
 * every view by id in a fixed order before calling the constructor, so an instance exists only
 * when all five were found. getRoot hands back the same FrameLayout.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityLargeTopNotifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView finishActivity;

  @NonNull
  public final AppCompatTextView notifyContent;

  @NonNull
  public final RoundImageView notifyImage;

  @NonNull
  public final RoundImageView notifyLargeImage;

  @NonNull
  public final AppCompatTextView startCheck;

  public ActivityLargeTopNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView finishActivity, @NonNull AppCompatTextView notifyContent,
      @NonNull RoundImageView notifyImage, @NonNull RoundImageView notifyLargeImage,
      @NonNull AppCompatTextView startCheck) {
    this.rootView = rootView;
    this.finishActivity = finishActivity;
    this.notifyContent = notifyContent;
    this.notifyImage = notifyImage;
    this.notifyLargeImage = notifyLargeImage;
    this.startCheck = startCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeTopNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeTopNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view itself, which is what bind needs,
    // while a non-null parent still supplies its layout params. Attaching is then done by hand, so
    // a null parent cannot be combined with attachToParent set to true.
    View root = inflater.inflate(R.layout.activity_large_top_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeTopNotifyBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails and the block is left, the message
    // below names that view. For example, if notify_image is the first one not found, start_check
    // and the other later ids are never tried and the error names notify_image.
    int id;
    missingId: {
      id = R.id.finish_activity;
      AppCompatTextView finishActivity = ViewBindings.findChildViewById(rootView, id);
      if (finishActivity == null) {
        break missingId;
      }

      id = R.id.notify_content;
      AppCompatTextView notifyContent = ViewBindings.findChildViewById(rootView, id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.notify_image;
      RoundImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.notify_large_image;
      RoundImageView notifyLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyLargeImage == null) {
        break missingId;
      }

      id = R.id.start_check;
      AppCompatTextView startCheck = ViewBindings.findChildViewById(rootView, id);
      if (startCheck == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view tree whose root is another class fails here
      // with ClassCastException even after all five lookups succeeded.
      return new ActivityLargeTopNotifyBinding((FrameLayout) rootView, finishActivity, notifyContent,
          notifyImage, notifyLargeImage, startCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
