/*
 * Wraps an inflated caption-style list item so callers reach its root RelativeLayout, the
 * captionStyleName TextView and the selectedItem view through final fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * both children by ID and constructs the holder, or throws if one is absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemAssetCaptionStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView captionStyleName;

  @NonNull
  public final View selectedItem;

  public ItemAssetCaptionStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView captionStyleName, @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionStyleName = captionStyleName;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left to the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_caption_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break id names the first absent view.
    // For example, if captionStyleName is found but selectedItem is not, the exception names
    // selectedItem.
    missingId: {
      id = R.id.captionStyleName;
      TextView captionStyleName = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleName == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      return new ItemAssetCaptionStyleBinding((RelativeLayout) rootView, captionStyleName,
          selectedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
