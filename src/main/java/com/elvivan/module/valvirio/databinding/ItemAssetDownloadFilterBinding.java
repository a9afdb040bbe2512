/*
 * Gives typed access to the eleven child views of a filter download item, from its cover and tip
 * images to its ProgressBar and text fields, all under a RelativeLayout root. inflate builds the
 * view tree, and bind resolves the children by ID, in declaration order, into public final fields.
 * The props item binding looks up the same IDs except asset_adjust and adds tv_type. Code that
 * fills both holders must allow for those two differences.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemAssetDownloadFilterBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns: bind stores the view it was given, cast to
   * RelativeLayout, not a new one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView assetAdjust;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar pbDownloadBar;

  @NonNull
  public final RelativeLayout rlTipParent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine;

  public ItemAssetDownloadFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView assetAdjust, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivCover, @NonNull ImageView ivTip, @NonNull ProgressBar pbDownloadBar,
      @NonNull RelativeLayout rlTipParent, @NonNull TextView tvDownload, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.assetAdjust = assetAdjust;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.pbDownloadBar = pbDownloadBar;
    this.rlTipParent = rlTipParent;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false returns a detached root, so the later addView in the
    // other overload is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout parameters are built for it. The explicit
    // addView below does the attaching, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_asset_download_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a check breaks out it still names the view that
    // was not found. For example, if the first seven views exist but tv_name does not, id is
    // R.id.tv_name on exit, and tv_size, tv_tip and v_line are never searched.
    missingId: {
      id = R.id.asset_adjust;
      ImageView assetAdjust = ViewBindings.findChildViewById(rootView, id);
      if (assetAdjust == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.pb_download_bar;
      ProgressBar pbDownloadBar = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadBar == null) {
        break missingId;
      }

      id = R.id.rl_tip_parent;
      RelativeLayout rlTipParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTipParent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point. The cast requires the root passed to bind to
      // be a RelativeLayout.
      return new ItemAssetDownloadFilterBinding((RelativeLayout) rootView, assetAdjust,
          flTopContainer, ivCover, ivTip, pbDownloadBar, rlTipParent, tvDownload, tvName, tvSize,
          tvTip, vLine);
    }
    // The numeric ID is turned into its package:type/entry resource name so the exception message
    // names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
