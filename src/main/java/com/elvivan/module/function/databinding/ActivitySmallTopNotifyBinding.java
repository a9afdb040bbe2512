/*
 * Wraps the activity_small_top_notify layout in a holder exposing its FrameLayout root and four
 * required children, one of them a RoundImageView, as final fields. Both inflate overloads produce
 * the view tree and delegate to bind, which resolves each child by id and constructs the holder
 * only when none is missing. bind casts the root to FrameLayout, so the layout's top element must
 * be one.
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

public final class ActivitySmallTopNotifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView finishActivity;

  @NonNull
  public final AppCompatTextView notifyContent;

  @NonNull
  public final RoundImageView notifyImage;

  @NonNull
  public final AppCompatTextView startCheck;

  public ActivitySmallTopNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView finishActivity, @NonNull AppCompatTextView notifyContent,
      @NonNull RoundImageView notifyImage, @NonNull AppCompatTextView startCheck) {
    this.rootView = rootView;
    this.finishActivity = finishActivity;
    this.notifyContent = notifyContent;
    this.notifyImage = notifyImage;
    this.startCheck = startCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallTopNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallTopNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_small_top_notify, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallTopNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out at the first null leaves id on
    // that view; with notify_image missing, the message names notify_image and start_check is
    // never looked up.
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

      id = R.id.start_check;
      AppCompatTextView startCheck = ViewBindings.findChildViewById(rootView, id);
      if (startCheck == null) {
        break missingId;
      }

      return new ActivitySmallTopNotifyBinding((FrameLayout) rootView, finishActivity,
          notifyContent, notifyImage, startCheck);
    }
    // getResourceName renders the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
