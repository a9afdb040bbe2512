/*
 * Binds the item_asset_caption_color layout's RelativeLayout root to a RoundColorView and an
 * ImageView. inflate creates the views and then calls bind. bind finds captionColor and then
 * selectedItem by id, and builds the binding only when both are present. Otherwise it throws an
 * error with the resource name of the first id it could not find.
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

public final class ItemAssetCaptionColorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundColorView captionColor;

  @NonNull
  public final ImageView selectedItem;

  public ItemAssetCaptionColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundColorView captionColor, @NonNull ImageView selectedItem) {
    this.rootView = rootView;
    this.captionColor = captionColor;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; the addView below does this when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_caption_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.captionColor;
      // The result is assigned as a RoundColorView, so a view with this id but of another class
      // would throw ClassCastException rather than be reported as missing.
      RoundColorView captionColor = ViewBindings.findChildViewById(rootView, id);
      if (captionColor == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      // selectedItem is checked only after captionColor has been found, so when both are absent
      // only captionColor is named.
      ImageView selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a wrong root type surfaces as
      // ClassCastException only once both children have been found.
      return new ItemAssetCaptionColorBinding((RelativeLayout) rootView, captionColor,
          selectedItem);
    }
    // Reached only through a break; the id is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
