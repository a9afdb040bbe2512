/*
 * Binds the views of the activity_tailor layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate methods build that layout and send its root to bind. bind finds six views
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find, so
 * an object built this way has no null fields.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.mcutsame.view.TailorView;

public final class ActivityTailorBinding implements ViewBinding {
  /**
   * The root of the layout; bind fills it with the passed view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView activityTailorBack;

  @NonNull
  public final RelativeLayout activityTailorBottom;

  @NonNull
  public final LinearLayout activityTailorFragmentContainer;

  @NonNull
  public final Button activityTailorSure;

  @NonNull
  public final TextView activityTailorTextLimit;

  /**
   * Declared as the TailorView type, so the lookup for activity_tailor_view must find a view of
   * that class or a subclass.
   */
  @NonNull
  public final TailorView activityTailorView;

  /**
   * Stores the views without checks; callers outside bind take on the non-null contract
   * themselves.
   */
  public ActivityTailorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityTailorBack, @NonNull RelativeLayout activityTailorBottom,
      @NonNull LinearLayout activityTailorFragmentContainer, @NonNull Button activityTailorSure,
      @NonNull TextView activityTailorTextLimit, @NonNull TailorView activityTailorView) {
    this.rootView = rootView;
    this.activityTailorBack = activityTailorBack;
    this.activityTailorBottom = activityTailorBottom;
    this.activityTailorFragmentContainer = activityTailorFragmentContainer;
    this.activityTailorSure = activityTailorSure;
    this.activityTailorTextLimit = activityTailorTextLimit;
    this.activityTailorView = activityTailorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent-based layout params.
   */
  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach the root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_tailor, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is a LinearLayout holding all six ids below it; a missing id gives a
   * NullPointerException and a wrong root type a ClassCastException.
   */
  @NonNull
  public static ActivityTailorBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when control breaks out, so the message names the
    // first missing view.
    int id;
    // Each null result breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.activity_tailor_back;
      ImageView activityTailorBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorBack == null) {
        break missingId;
      }

      id = R.id.activity_tailor_bottom;
      RelativeLayout activityTailorBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorBottom == null) {
        break missingId;
      }

      id = R.id.activity_tailor_fragment_container;
      LinearLayout activityTailorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_tailor_sure;
      Button activityTailorSure = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorSure == null) {
        break missingId;
      }

      id = R.id.activity_tailor_text_limit;
      TextView activityTailorTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorTextLimit == null) {
        break missingId;
      }

      id = R.id.activity_tailor_view;
      TailorView activityTailorView = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityTailorBinding((LinearLayout) rootView, activityTailorBack,
          activityTailorBottom, activityTailorFragmentContainer, activityTailorSure,
          activityTailorTextLimit, activityTailorView);
    }
    // Runs only after a break; the numeric id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
