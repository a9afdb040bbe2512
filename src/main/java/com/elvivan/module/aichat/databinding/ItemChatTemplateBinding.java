/*
 * Wraps the item_chat_template layout so callers reach its icon and name views through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child once and fails fast with the missing view's resource
 * name. The resulting object only holds references and keeps no other state.
 */
package com.elvivan.module.aichat.databinding;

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

import com.elvivan.module.aichat.R;

public final class ItemChatTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView templateIcon;

  @NonNull
  public final AppCompatTextView templateName;

  public ItemChatTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView templateIcon, @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.templateIcon = templateIcon;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the returned View is the layout root rather than
   * parent, while the root still takes its layout params from parent. When attachToParent is true,
   * parent must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static ItemChatTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.template_icon;
      AppCompatImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatTemplateBinding((ConstraintLayout) rootView, templateIcon, templateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
