/*
 * Binds the item_media_select layout: a RelativeLayout root with a cover ImageView and two
 * TextView children found by iv_cover, tv_duration and tv_selected. Both inflate overloads inflate
 * the layout and hand the root to bind. Bind checks every child before building the final-field
 * holder.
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

public final class ItemMediaSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView selectedText;

  public ItemMediaSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView durationText, @NonNull TextView selectedText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent is available to supply layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout parameters only, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_media_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so the labeled break carries the failing id to
    // the message. With iv_cover and tv_duration found but tv_selected missing, the exception
    // names tv_selected.
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      return new ItemMediaSelectBinding((RelativeLayout) rootView, coverImage, durationText,
          selectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
