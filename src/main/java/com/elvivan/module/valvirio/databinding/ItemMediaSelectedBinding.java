/*
 * Binds the item_media_selected layout, a RelativeLayout root with six required children: three
 * ImageViews, a nested RelativeLayout and two TextViews. Callers obtain it through either inflate
 * overload or by calling bind on an existing view. Bind checks the children in a fixed sequence
 * and throws on the first one missing, so a returned binding always has every field set. The
 * iv_cover and tv_duration ids are the same R.id values that ItemMediaSelectBinding looks up.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemMediaSelectedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView groupPointImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RelativeLayout realImageLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView indexText;

  public ItemMediaSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupPointImage, @NonNull ImageView coverImage,
      @NonNull ImageView deleteImage, @NonNull RelativeLayout realImageLayout,
      @NonNull TextView durationText, @NonNull TextView indexText) {
    this.rootView = rootView;
    this.groupPointImage = groupPointImage;
    this.coverImage = coverImage;
    this.deleteImage = deleteImage;
    this.realImageLayout = realImageLayout;
    this.durationText = durationText;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, and attaching waits for addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_media_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_group_point, iv_cover, iv_delete, real_image, tv_duration,
    // tv_index. If iv_delete is the first absent one, the break leaves id at R.id.iv_delete and
    // the later children are never searched.
    missingId: {
      id = R.id.image_group_point;
      ImageView groupPointImage = ViewBindings.findChildViewById(rootView, id);
      if (groupPointImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.real_image;
      RelativeLayout realImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (realImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // The root cast is checked last, so a wrong root type surfaces only after all six children
      // have been found.
      return new ItemMediaSelectedBinding((RelativeLayout) rootView, groupPointImage, coverImage,
          deleteImage, realImageLayout, durationText, indexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
