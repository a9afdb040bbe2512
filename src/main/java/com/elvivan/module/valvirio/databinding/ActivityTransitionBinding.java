/*
 * Holds typed references to the activity_transition layout: a LinearLayout root and twenty-two
 * required descendants, among them three RecyclerViews, a SeekBar, an EditText and a
 * CustomTitleBar. Callers get an instance from inflate, which builds the view tree and passes its
 * root to bind, or call bind on a tree already inflated from this layout. bind resolves the
 * children one id at a time in a fixed order and constructs the object only after every lookup
 * succeeded. The first lookup that returns null ends the search with an exception naming that id.
 * All fields are final, so references cannot be swapped after construction.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;

public final class ActivityTransitionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, so that view must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomParameterAdjustLayout;

  @NonNull
  public final LinearLayout customInputLayout;

  /**
   * Found by id dowanloadImage, as is downloadMoreText by dowanloadMoreText; search the layout by
   * those ids, not by the field names.
   */
  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final TextView downloadMoreText;

  @NonNull
  public final RelativeLayout downloadMoreButton;

  @NonNull
  public final RelativeLayout finishLayout;

  /**
   * Bound to iv_transition_change_interval_cancel, while transitionCancelIcon comes from
   * transition_change_interval_cancel_iv; the ids differ only in word order, so check which one a
   * layout change touches.
   */
  @NonNull
  public final ImageView intervalCancelIcon;

  /**
   * Bound to iv_transition_change_interval_identify; transitionIdentifyIcon uses
   * transition_change_interval_identify_iv.
   */
  @NonNull
  public final ImageView intervalIdentifyIcon;

  /**
   * Bound to id thumbRecyclerView.
   */
  @NonNull
  public final RecyclerView thumbList;

  /**
   * A CustomTitleBar from this module, found by id title_bar; ActivityVideoEditBinding binds the
   * same id and type.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView transitionCancelIcon;

  @NonNull
  public final ImageView transitionIdentifyIcon;

  /**
   * Bound to transition_interval_change_edittext.
   */
  @NonNull
  public final EditText intervalEditText;

  /**
   * Bound to transition_interval_change_rv, a different list from transitionList, which comes from
   * transitionRecyclerView.
   */
  @NonNull
  public final RecyclerView intervalChangeList;

  @NonNull
  public final RelativeLayout intervalSetLayout;

  @NonNull
  public final RecyclerView transitionList;

  /**
   * Bound to transition_seek_bar; transitionMaxValue, transitionSetTip and transitionTip come from
   * the tv_transition_ ids that follow it in bind.
   */
  @NonNull
  public final SeekBar transitionSeekBar;

  @NonNull
  public final TextView transitionMaxValue;

  @NonNull
  public final TextView transitionSetTip;

  @NonNull
  public final TextView transitionTip;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Parameters follow the order in which bind finds the views; several share a type, such as the
   * four icons or three lists, so swapping two arguments would still compile but point fields at
   * the wrong views.
   */
  public ActivityTransitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout bottomParameterAdjustLayout,
      @NonNull LinearLayout customInputLayout, @NonNull ImageView downloadImage,
      @NonNull TextView downloadMoreText, @NonNull RelativeLayout downloadMoreButton,
      @NonNull RelativeLayout finishLayout, @NonNull ImageView intervalCancelIcon,
      @NonNull ImageView intervalIdentifyIcon, @NonNull RecyclerView thumbList,
      @NonNull CustomTitleBar titleBar, @NonNull ImageView transitionCancelIcon,
      @NonNull ImageView transitionIdentifyIcon, @NonNull EditText intervalEditText,
      @NonNull RecyclerView intervalChangeList, @NonNull RelativeLayout intervalSetLayout,
      @NonNull RecyclerView transitionList, @NonNull SeekBar transitionSeekBar,
      @NonNull TextView transitionMaxValue, @NonNull TextView transitionSetTip,
      @NonNull TextView transitionTip, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomParameterAdjustLayout = bottomParameterAdjustLayout;
    this.customInputLayout = customInputLayout;
    this.downloadImage = downloadImage;
    this.downloadMoreText = downloadMoreText;
    this.downloadMoreButton = downloadMoreButton;
    this.finishLayout = finishLayout;
    this.intervalCancelIcon = intervalCancelIcon;
    this.intervalIdentifyIcon = intervalIdentifyIcon;
    this.thumbList = thumbList;
    this.titleBar = titleBar;
    this.transitionCancelIcon = transitionCancelIcon;
    this.transitionIdentifyIcon = transitionIdentifyIcon;
    this.intervalEditText = intervalEditText;
    this.intervalChangeList = intervalChangeList;
    this.intervalSetLayout = intervalSetLayout;
    this.transitionList = transitionList;
    this.transitionSeekBar = transitionSeekBar;
    this.transitionMaxValue = transitionMaxValue;
    this.transitionSetTip = transitionSetTip;
    this.transitionTip = transitionTip;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root, which bind expects; attaching happens
    // afterwards by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every step sets id before its lookup, so a break leaves id at the failing view; e.g. if
    // finishLayout is absent, bottom_layout through download_more_btn succeed, id becomes
    // R.id.finishLayout, the null check breaks, the message names finishLayout, and later views
    // are never searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_parameter_adjust_layout;
      RelativeLayout bottomParameterAdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomParameterAdjustLayout == null) {
        break missingId;
      }

      id = R.id.custom_input_layout;
      LinearLayout customInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayout == null) {
        break missingId;
      }

      id = R.id.dowanloadImage;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.dowanloadMoreText;
      TextView downloadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreText == null) {
        break missingId;
      }

      id = R.id.download_more_btn;
      RelativeLayout downloadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreButton == null) {
        break missingId;
      }

      id = R.id.finishLayout;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.iv_transition_change_interval_cancel;
      ImageView intervalCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (intervalCancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_transition_change_interval_identify;
      ImageView intervalIdentifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (intervalIdentifyIcon == null) {
        break missingId;
      }

      id = R.id.thumbRecyclerView;
      RecyclerView thumbList = ViewBindings.findChildViewById(rootView, id);
      if (thumbList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transition_change_interval_cancel_iv;
      ImageView transitionCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (transitionCancelIcon == null) {
        break missingId;
      }

      id = R.id.transition_change_interval_identify_iv;
      ImageView transitionIdentifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (transitionIdentifyIcon == null) {
        break missingId;
      }

      id = R.id.transition_interval_change_edittext;
      EditText intervalEditText = ViewBindings.findChildViewById(rootView, id);
      if (intervalEditText == null) {
        break missingId;
      }

      id = R.id.transition_interval_change_rv;
      RecyclerView intervalChangeList = ViewBindings.findChildViewById(rootView, id);
      if (intervalChangeList == null) {
        break missingId;
      }

      id = R.id.transition_interval_set_layout;
      RelativeLayout intervalSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (intervalSetLayout == null) {
        break missingId;
      }

      id = R.id.transitionRecyclerView;
      RecyclerView transitionList = ViewBindings.findChildViewById(rootView, id);
      if (transitionList == null) {
        break missingId;
      }

      id = R.id.transition_seek_bar;
      SeekBar transitionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (transitionSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_transition_max_value;
      TextView transitionMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (transitionMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_transition_set_tip;
      TextView transitionSetTip = ViewBindings.findChildViewById(rootView, id);
      if (transitionSetTip == null) {
        break missingId;
      }

      id = R.id.tv_transition_tip;
      TextView transitionTip = ViewBindings.findChildViewById(rootView, id);
      if (transitionTip == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned a view; the arguments must keep the
      // constructor's order.
      return new ActivityTransitionBinding((LinearLayout) rootView, bottomLayout,
          bottomParameterAdjustLayout, customInputLayout, downloadImage, downloadMoreText,
          downloadMoreButton, finishLayout, intervalCancelIcon, intervalIdentifyIcon, thumbList,
          titleBar, transitionCancelIcon, transitionIdentifyIcon, intervalEditText,
          intervalChangeList, intervalSetLayout, transitionList, transitionSeekBar,
          transitionMaxValue, transitionSetTip, transitionTip, videoLayout);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
