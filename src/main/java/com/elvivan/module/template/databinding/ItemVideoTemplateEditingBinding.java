/*
 * Gives typed access to the views of the editing item layout, by inflating it or by wrapping an
 * inflated root. The inflate overloads route through bind, which looks up the six children below
 * the root in a fixed order. It builds the binding only when all six are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id, so a binding
 * that exists never holds a null view.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVideoTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clipEdit;

  @NonNull
  public final AppCompatTextView clipIndex;

  @NonNull
  public final RoundImageView clipLock;

  @NonNull
  public final AppCompatTextView clipTime;

  @NonNull
  public final View itemFocus;

  @NonNull
  public final RoundImageView materialImage;

  public ItemVideoTemplateEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clipEdit, @NonNull AppCompatTextView clipIndex,
      @NonNull RoundImageView clipLock, @NonNull AppCompatTextView clipTime,
      @NonNull View itemFocus, @NonNull RoundImageView materialImage) {
    this.rootView = rootView;
    this.clipEdit = clipEdit;
    this.clipIndex = clipIndex;
    this.clipLock = clipLock;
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
  public static ItemVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately by addView. A true
    // attachToParent with a null parent therefore fails on the addView call.
    View root = inflater.inflate(R.layout.item_video_template_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateEditingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clip_edit;
      AppCompatTextView clipEdit = ViewBindings.findChildViewById(rootView, id);
      if (clipEdit == null) {
        break missingId;
      }

      id = R.id.clip_index;
      AppCompatTextView clipIndex = ViewBindings.findChildViewById(rootView, id);
      if (clipIndex == null) {
        break missingId;
      }

      id = R.id.clip_lock;
      // findChildViewById returns the found view cast to the declared type. If a view with
      // clip_lock is not a RoundImageView, this throws ClassCastException rather than the
      // missing-view exception.
      RoundImageView clipLock = ViewBindings.findChildViewById(rootView, id);
      if (clipLock == null) {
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

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemVideoTemplateEditingBinding((ConstraintLayout) rootView, clipEdit, clipIndex,
          clipLock, clipTime, itemFocus, materialImage);
    }
    // Reached only through a break, so id is the failed lookup. For example, a missing clip_time
    // yields a name ending in id/clip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
