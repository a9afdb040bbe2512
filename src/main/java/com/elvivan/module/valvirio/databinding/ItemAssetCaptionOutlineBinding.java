/*
 * Binds the item_asset_caption_outline layout's RelativeLayout root to a RoundColorView, an
 * ImageView and a plain View. inflate creates the views and passes the root to bind. bind looks up
 * captionOutlineColor, captionOutlineNoColor and selectedItem in that order. The first one missing
 * becomes a NullPointerException that names it, and no binding is built.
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
import com.elvivan.module.valvirio.meis.edit.view.RoundColorView;

public final class ItemAssetCaptionOutlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundColorView captionOutlineColor;

  @NonNull
  public final ImageView captionOutlineNoColor;

  @NonNull
  public final View selectedItem;

  public ItemAssetCaptionOutlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundColorView captionOutlineColor, @NonNull ImageView captionOutlineNoColor,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionOutlineColor = captionOutlineColor;
    this.captionOutlineNoColor = captionOutlineNoColor;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_caption_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Checked first, so if it is absent the error names captionOutlineColor even when the other
      // two ids are also missing.
      id = R.id.captionOutlineColor;
      RoundColorView captionOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineColor == null) {
        break missingId;
      }

      id = R.id.captionOutlineNoColor;
      ImageView captionOutlineNoColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineNoColor == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      // Typed as plain View, so any view class with the selectedItem id satisfies this lookup.
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all three children have been found, so a wrong root
      // type throws ClassCastException at that point rather than earlier.
      return new ItemAssetCaptionOutlineBinding((RelativeLayout) rootView, captionOutlineColor,
          captionOutlineNoColor, selectedItem);
    }
    // id holds whichever lookup returned null, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
