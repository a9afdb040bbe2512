/*
 * Gives typed access to the views of the clip item layout, either by inflating that layout or by
 * wrapping a root that is already inflated. Both inflate overloads end in bind. bind resolves the
 * five children below the root by id and throws a NullPointerException that names the first id it
 * cannot find. The binding is built only after every lookup succeeds, so its fields are set once
 * and are never null afterwards.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVideoTemplateClipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clipDelete;

  @NonNull
  public final AppCompatTextView clipIndex;

  @NonNull
  public final AppCompatTextView clipTime;

  @NonNull
  public final View itemFocus;

  @NonNull
  public final RoundImageView materialImage;

  public ItemVideoTemplateClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clipDelete, @NonNull AppCompatTextView clipIndex,
      @NonNull AppCompatTextView clipTime, @NonNull View itemFocus,
      @NonNull RoundImageView materialImage) {
    this.rootView = rootView;
    this.clipDelete = clipDelete;
    this.clipIndex = clipIndex;
    this.clipTime = clipTime;
    this.itemFocus = itemFocus;
    this.materialImage = materialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTemplateClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params come from it; attaching happens
    // through addView below. So attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.item_video_template_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateClipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clip_del;
      // The clipDelete field is bound to the id clip_del.
      AppCompatImageView clipDelete = ViewBindings.findChildViewById(rootView, id);
      if (clipDelete == null) {
        break missingId;
      }

      id = R.id.clip_index;
      AppCompatTextView clipIndex = ViewBindings.findChildViewById(rootView, id);
      if (clipIndex == null) {
        break missingId;
      }

      id = R.id.clip_time;
      AppCompatTextView clipTime = ViewBindings.findChildViewById(rootView, id);
      if (clipTime == null) {
        break missingId;
      }

      id = R.id.item_focus;
      View itemFocus = ViewBindings.findChildViewById(rootView, id);
      if (itemFocus == null) {
        break missingId;
      }

      id = R.id.material_image;
      RoundImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemVideoTemplateClipBinding((ConstraintLayout) rootView, clipDelete, clipIndex,
          clipTime, itemFocus, materialImage);
    }
    // id still holds the id whose lookup failed. For example, a missing clip_index gives a message
    // ending in id/clip_index, because getResourceName returns a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
