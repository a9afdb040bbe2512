/*
 * Holds the views of a downloadable asset list item under a RelativeLayout root: a RoundImageView
 * cover, text fields, a Button and a DownloadProgressBar. inflate turns the item layout into views
 * and passes the root to bind. bind looks up eight children in a fixed order and builds the holder
 * only when all are found. Callers then read the public final fields directly. The binding keeps
 * no other state, so it can be discarded and rebuilt with bind on the same root at any time.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.RoundImageView;
import com.elvivan.module.valvirio.meis.edit.view.DownloadProgressBar;

public final class ItemAssetDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView assetCover;

  @NonNull
  public final RelativeLayout assetCoverLayout;

  @NonNull
  public final ImageView assetCoverTypeImage;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetRatio;

  @NonNull
  public final TextView assetSize;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final DownloadProgressBar downloadProgressBar;

  public ItemAssetDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView assetCover, @NonNull RelativeLayout assetCoverLayout,
      @NonNull ImageView assetCoverTypeImage, @NonNull TextView assetName,
      @NonNull TextView assetRatio, @NonNull TextView assetSize, @NonNull Button downloadButton,
      @NonNull DownloadProgressBar downloadProgressBar) {
    this.rootView = rootView;
    this.assetCover = assetCover;
    this.assetCoverLayout = assetCoverLayout;
    this.assetCoverTypeImage = assetCoverTypeImage;
    this.assetName = assetName;
    this.assetRatio = assetRatio;
    this.assetSize = assetSize;
    this.downloadButton = downloadButton;
    this.downloadProgressBar = downloadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches. The root's layout
    // attributes therefore have no container to be resolved against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build fitting layout parameters
    // for the root. Attachment happens only through the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null check breaks out to the code
    // after it, with id still holding the ID that was just searched. For example, say assetCover
    // and assetCoverLayout are found but assetCover_type_image is not. Then id equals
    // R.id.assetCover_type_image, and the last five lookups never run.
    missingId: {
      id = R.id.assetCover;
      RoundImageView assetCover = ViewBindings.findChildViewById(rootView, id);
      if (assetCover == null) {
        break missingId;
      }

      id = R.id.assetCoverLayout;
      RelativeLayout assetCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetCoverLayout == null) {
        break missingId;
      }

      id = R.id.assetCover_type_image;
      ImageView assetCoverTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (assetCoverTypeImage == null) {
        break missingId;
      }

      id = R.id.assetName;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.assetRatio;
      TextView assetRatio = ViewBindings.findChildViewById(rootView, id);
      if (assetRatio == null) {
        break missingId;
      }

      id = R.id.assetSize;
      TextView assetSize = ViewBindings.findChildViewById(rootView, id);
      if (assetSize == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      DownloadProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a RelativeLayout. It is reached only after all
      // eight children were found, so a wrong root type shows up after every ID check has passed.
      return new ItemAssetDownloadBinding((RelativeLayout) rootView, assetCover, assetCoverLayout,
          assetCoverTypeImage, assetName, assetRatio, assetSize, downloadButton,
          downloadProgressBar);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
