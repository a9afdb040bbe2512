/*
 * Holds typed references to the two text views of the activity_pure_mode layout, whose top view is
 * a LinearLayoutCompat. Either inflate overload parses the layout and hands the new tree to bind.
 * bind looks up each child by ID and builds the instance, so every path to a binding goes through
 * that lookup.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class ActivityPureModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView adSwitch;

  @NonNull
  public final AppCompatTextView noticePush;

  public ActivityPureModeBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView adSwitch, @NonNull AppCompatTextView noticePush) {
    this.root = root;
    this.adSwitch = adSwitch;
    this.noticePush = noticePush;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // detached so the attach step below decides; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_pure_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureModeBinding bind(@NonNull View rootView) {
    // On the first missing view, the loop is left with its ID still in "id".
    int id;
    // Views are checked in field order and the first null breaks out, e.g. a layout without
    // notice_push leaves id set to R.id.notice_push.
    missingId: {
      id = R.id.ad_switch;
      AppCompatTextView adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.notice_push;
      AppCompatTextView noticePush = ViewBindings.findChildViewById(rootView, id);
      if (noticePush == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new ActivityPureModeBinding((LinearLayoutCompat) rootView, adSwitch, noticePush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
