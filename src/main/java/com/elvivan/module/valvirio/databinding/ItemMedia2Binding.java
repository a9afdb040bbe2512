/*
 * Binds the item_media2 layout, whose FrameLayout root is exposed both as rootView and as
 * contentFrame, and which must contain a RelativeLayout, an ImageView and two TextView children.
 * The root cast happens first, then four id lookups in sequence. The first failure, whether a
 * wrong root type or a missing id, stops binding.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemMedia2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout instance as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout hideLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView mediaTypeText;

  @NonNull
  public final TextView selectedNumText;

  public ItemMedia2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull RelativeLayout hideLayout, @NonNull ImageView itemImage,
      @NonNull TextView mediaTypeText, @NonNull TextView selectedNumText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.hideLayout = hideLayout;
    this.itemImage = itemImage;
    this.mediaTypeText = mediaTypeText;
    this.selectedNumText = selectedNumText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedia2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take parent's layout parameters.
    // The later addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedia2Binding bind(@NonNull View rootView) {
    // A root of any other class fails here with ClassCastException before any child is searched.
    FrameLayout contentFrame = (FrameLayout) rootView;

    int id;
    // The order of checks is item_media_hideLayout, iv_item_image, tv_media_type, tv_selected_num.
    // The id variable keeps the value of the check that broke out, so the message reports exactly
    // that child.
    missingId: {
      id = R.id.item_media_hideLayout;
      RelativeLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView mediaTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeText == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView selectedNumText = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumText == null) {
        break missingId;
      }

      return new ItemMedia2Binding((FrameLayout) rootView, contentFrame, hideLayout, itemImage,
          mediaTypeText, selectedNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
