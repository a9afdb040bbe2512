/*
 * Binds the dialog_style_aidm layout to typed fields: a ConstraintLayout root with a close icon, a
 * confirm text, a RecyclerView list and a title text. Both inflate overloads end in bind, which
 * resolves the four children by id, in order, and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class DialogStyleAidmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Bound from image_confirm but typed TextView, so the view at that id must be a TextView or
   * subclass for binding to succeed.
   */
  @NonNull
  public final TextView imageConfirm;

  /**
   * Bound from recyclerView_style_more; titleText below comes from txt_title.
   */
  @NonNull
  public final RecyclerView styleMoreList;

  @NonNull
  public final TextView titleText;

  public DialogStyleAidmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView imageConfirm, @NonNull RecyclerView styleMoreList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.close = close;
    this.imageConfirm = imageConfirm;
    this.styleMoreList = styleMoreList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleAidmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off so parent only provides layout params, then attaches by addView; a
   * parent is required when attachToParent is true.
   */
  @NonNull
  public static DialogStyleAidmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_style_aidm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleAidmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_confirm;
      TextView imageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView_style_more;
      RecyclerView styleMoreList = ViewBindings.findChildViewById(rootView, id);
      if (styleMoreList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogStyleAidmBinding((ConstraintLayout) rootView, close, imageConfirm,
          styleMoreList, titleText);
    }
    // id is the last id assigned before the block was left, e.g. recyclerView_style_more when
    // close and image_confirm were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
