/*
 * Gives typed access to the eleven child views of a props download item, such as cover and tip
 * images, a ProgressBar, several TextViews and a line view, under a RelativeLayout root. inflate
 * builds the view tree and passes its root to bind. bind looks the children up by ID in a fixed
 * order and constructs the holder only if each is present. Compared with the filter item binding,
 * this one has tv_type instead of asset_adjust. Shared handling of the two must account for that.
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

public final class ItemAssetDownloadPropsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
  public final TextView tvType;

  @NonNull
  public final View vLine;

  public ItemAssetDownloadPropsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTopContainer, @NonNull ImageView ivCover, @NonNull ImageView ivTip,
      @NonNull ProgressBar pbDownloadBar, @NonNull RelativeLayout rlTipParent,
      @NonNull TextView tvDownload, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTip, @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.pbDownloadBar = pbDownloadBar;
    this.rlTipParent = rlTipParent;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root comes back detached and has no container-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout parameters, with attaching deferred to the
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_download_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id naming the first view not
    // found. For example, if the first nine children exist but tv_type does not, id is
    // R.id.tv_type, and v_line is never searched.
    missingId: {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The holder is built only after all eleven lookups succeeded. The cast requires the root to
      // be a RelativeLayout.
      return new ItemAssetDownloadPropsBinding((RelativeLayout) rootView, flTopContainer, ivCover,
          ivTip, pbDownloadBar, rlTipParent, tvDownload, tvName, tvSize, tvTip, tvType, vLine);
    }
    // The int ID becomes its package:type/entry resource name, making the NullPointerException
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
