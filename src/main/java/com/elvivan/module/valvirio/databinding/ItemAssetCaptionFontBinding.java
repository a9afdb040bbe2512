/*
 * Binds the item_asset_caption_font layout's RelativeLayout root to five children: an ImageView
 * cover, a CircleProgressBar, an ImageView button and two plain Views. inflate creates the views
 * and then calls bind, which checks the five ids one by one in a fixed order. The first id that is
 * absent ends the search with a NullPointerException naming it, so no binding is built while any
 * of the five views is missing.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.view.CircleProgressBar;

public final class ItemAssetCaptionFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView captionFontAssetCover;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView downloadAssetButton;

  @NonNull
  public final View downloadShadow;

  @NonNull
  public final View selectedItem;

  public ItemAssetCaptionFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captionFontAssetCover, @NonNull CircleProgressBar circleProgressBar,
      @NonNull ImageView downloadAssetButton, @NonNull View downloadShadow,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionFontAssetCover = captionFontAssetCover;
    this.circleProgressBar = circleProgressBar;
    this.downloadAssetButton = downloadAssetButton;
    this.downloadShadow = downloadShadow;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below; calling with attachToParent true and a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_asset_caption_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Five lookups run in order: captionFontAssetCover, circleProgressBar, downloadAssetButton,
      // downloadShadow, selectedItem. For example, if the first three are found but downloadShadow
      // is not, the message names downloadShadow and selectedItem is never searched.
      id = R.id.captionFontAssetCover;
      ImageView captionFontAssetCover = ViewBindings.findChildViewById(rootView, id);
      if (captionFontAssetCover == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      // A view with this id that is not a CircleProgressBar would fail the typed assignment with
      // ClassCastException instead of being reported as missing.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadAssetButton;
      ImageView downloadAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAssetButton == null) {
        break missingId;
      }

      id = R.id.downloadShadow;
      // downloadShadow and selectedItem are typed as plain View, so any view class carrying these
      // ids satisfies the lookup.
      View downloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (downloadShadow == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five children have been found, so a wrong
      // root type is reported as ClassCastException only at that point.
      return new ItemAssetCaptionFontBinding((RelativeLayout) rootView, captionFontAssetCover,
          circleProgressBar, downloadAssetButton, downloadShadow, selectedItem);
    }
    // The id left by the failed lookup is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
