/*
 * Binds the views of the activity_tailor_free layout, a LinearLayout root, to typed final fields.
 * It covers the same six ids as ActivityTailorBinding plus timelineEditor,
 * tv_cut_same_trim_duration and videoPlay. Both inflate methods build the layout and pass the root
 * to bind. bind checks the nine ids in a fixed order and throws a NullPointerException naming the
 * first one absent, so a successful bind leaves no field null.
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
import com.elvivan.module.valvirio.meis.edit.entrance.compoundcaption.timelineEditor.NvsTimelineEditor;
import com.elvivan.module.valvirio.meis.mcutsame.view.TailorView;

public final class ActivityTailorFreeBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout by bind and returned by getRoot.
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

  @NonNull
  public final TailorView activityTailorView;

  /**
   * Typed as NvsTimelineEditor, so the view with id timelineEditor must be of that class or a
   * subclass.
   */
  @NonNull
  public final NvsTimelineEditor timelineEditor;

  @NonNull
  public final TextView tvCutSameTrimDuration;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Copies the ten references as given; only bind guarantees they are non-null.
   */
  public ActivityTailorFreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityTailorBack, @NonNull RelativeLayout activityTailorBottom,
      @NonNull LinearLayout activityTailorFragmentContainer, @NonNull Button activityTailorSure,
      @NonNull TextView activityTailorTextLimit, @NonNull TailorView activityTailorView,
      @NonNull NvsTimelineEditor timelineEditor, @NonNull TextView tvCutSameTrimDuration,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.activityTailorBack = activityTailorBack;
    this.activityTailorBottom = activityTailorBottom;
    this.activityTailorFragmentContainer = activityTailorFragmentContainer;
    this.activityTailorSure = activityTailorSure;
    this.activityTailorTextLimit = activityTailorTextLimit;
    this.activityTailorView = activityTailorView;
    this.timelineEditor = timelineEditor;
    this.tvCutSameTrimDuration = tvCutSameTrimDuration;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static ActivityTailorFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; parent is used only for the root's layout
    // params, and attaching is done explicitly when asked for.
    View root = inflater.inflate(R.layout.activity_tailor_free, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root that holds all nine ids; the cast at the end fails for any other
   * root type, and a missing id fails at its lookup.
   */
  @NonNull
  public static ActivityTailorFreeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed; if videoPlay
    // alone is missing, it holds the videoPlay id when the error is built.
    int id;
    // A break from any lookup skips the return and falls through to the error path.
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

      // The three lookups from here on are the ones this layout has beyond ActivityTailorBinding;
      // the checks before them are the same six.
      id = R.id.timelineEditor;
      NvsTimelineEditor timelineEditor = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditor == null) {
        break missingId;
      }

      id = R.id.tv_cut_same_trim_duration;
      TextView tvCutSameTrimDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCutSameTrimDuration == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the root is cast here.
      return new ActivityTailorFreeBinding((LinearLayout) rootView, activityTailorBack,
          activityTailorBottom, activityTailorFragmentContainer, activityTailorSure,
          activityTailorTextLimit, activityTailorView, timelineEditor, tvCutSameTrimDuration,
          videoPlay);
    }
    // Reached only via a break; the id becomes its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the first required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
