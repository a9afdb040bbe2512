/*
 * Binds the item_add_report_image layout, whose ConstraintLayout root holds one RoundImageView,
 * into final fields. Both inflate overloads pass the inflated root to bind. bind looks the image
 * up by id and throws with its resource name if it is absent.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

import me.charity.core.frame.RoundImageView;

public final class ItemAddReportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView addReportImage;

  public ItemAddReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView addReportImage) {
    this.rootView = rootView;
    this.addReportImage = addReportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. Attaching
    // happens afterward, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_add_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReportImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and falls through to the error path, with id
    // still set to R.id.add_report_image.
    missingId: {
      id = R.id.add_report_image;
      RoundImageView addReportImage = ViewBindings.findChildViewById(rootView, id);
      if (addReportImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemAddReportImageBinding((ConstraintLayout) rootView, addReportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
