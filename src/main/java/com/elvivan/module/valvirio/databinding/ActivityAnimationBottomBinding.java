/*
 * Holds typed references to the eight child views of layout activity_animation_bottom, whose root
 * is a LinearLayout. Callers get an instance from inflate, which inflates and then delegates to
 * bind, or from bind on a tree they already inflated. bind finds each child by id in a fixed order
 * and constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.MagicSeekBar;

public final class ActivityAnimationBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id animationAssetFinish. Several fields here differ in name from their ids
   * (downloadImage from dowanloadImage, downloadMoreButton from download_more_btn), so search the
   * layout by the id shown in bind.
   */
  @NonNull
  public final ImageView animationAssetFinishImage;

  @NonNull
  public final RecyclerView animationList;

  @NonNull
  public final MagicSeekBar animationSeekBar;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final TextView downloadMoreText;

  @NonNull
  public final RelativeLayout downloadMoreButton;

  @NonNull
  public final LinearLayout animationItemLayout;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * No checks are made here; bind guarantees the arguments are non-null before calling.
   */
  public ActivityAnimationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationAssetFinishImage, @NonNull RecyclerView animationList,
      @NonNull MagicSeekBar animationSeekBar, @NonNull ImageView downloadImage,
      @NonNull TextView downloadMoreText, @NonNull RelativeLayout downloadMoreButton,
      @NonNull LinearLayout animationItemLayout, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.animationAssetFinishImage = animationAssetFinishImage;
    this.animationList = animationList;
    this.animationSeekBar = animationSeekBar;
    this.downloadImage = downloadImage;
    this.downloadMoreText = downloadMoreText;
    this.downloadMoreButton = downloadMoreButton;
    this.animationItemLayout = animationItemLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot to a container itself.
   */
  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; the parent, if
    // non-null, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_animation_bottom, parent, false);
    // A null parent with attachToParent true makes addView throw, so callers pass true only with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first view not
    // found, in the order animationAssetFinish through ll_progress.
    missingId: {
      id = R.id.animationAssetFinish;
      ImageView animationAssetFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (animationAssetFinishImage == null) {
        break missingId;
      }

      id = R.id.animation_list;
      RecyclerView animationList = ViewBindings.findChildViewById(rootView, id);
      if (animationList == null) {
        break missingId;
      }

      id = R.id.animation_seekBar;
      MagicSeekBar animationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekBar == null) {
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

      id = R.id.ll_animation_item;
      LinearLayout animationItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityAnimationBottomBinding((LinearLayout) rootView,
          animationAssetFinishImage, animationList, animationSeekBar, downloadImage,
          downloadMoreText, downloadMoreButton, animationItemLayout, progressLayout);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
