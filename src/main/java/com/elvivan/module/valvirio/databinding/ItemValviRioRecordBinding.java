/*
 * Gives typed access to the five required children of a record item layout inside a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * bg_view, image, making_group, making_loading and making_text in that order, then builds the
 * instance. The first id not found ends the search with a NullPointerException naming it, so every
 * field of a returned binding is non-null.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemValviRioRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with the bg_view id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageFilterView image;

  /**
   * A ConstraintLayout Group, found by id like any other child; bind fails if the layout does not
   * declare it.
   */
  @NonNull
  public final Group makingGroup;

  @NonNull
  public final ProgressBar makingLoading;

  @NonNull
  public final AppCompatTextView makingText;

  public ItemValviRioRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageFilterView image, @NonNull Group makingGroup,
      @NonNull ProgressBar makingLoading, @NonNull AppCompatTextView makingText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.image = image;
    this.makingGroup = makingGroup;
    this.makingLoading = makingLoading;
    this.makingText = makingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValviRioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValviRioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_anime_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValviRioRecordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Ids are checked in this order and only the first absence is reported: if image and
      // making_text are both missing, the message names image.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.making_group;
      Group makingGroup = ViewBindings.findChildViewById(rootView, id);
      if (makingGroup == null) {
        break missingId;
      }

      id = R.id.making_loading;
      ProgressBar makingLoading = ViewBindings.findChildViewById(rootView, id);
      if (makingLoading == null) {
        break missingId;
      }

      id = R.id.making_text;
      AppCompatTextView makingText = ViewBindings.findChildViewById(rootView, id);
      if (makingText == null) {
        break missingId;
      }

      return new ItemValviRioRecordBinding((ConstraintLayout) rootView, bgView, image, makingGroup,
          makingLoading, makingText);
    }
    // id still holds the failed step's id, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
