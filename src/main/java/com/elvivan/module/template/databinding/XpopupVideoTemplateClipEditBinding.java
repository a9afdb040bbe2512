/*
 * Gives typed access to the clip edit popup layout, whose root is a ShadowLayout holding two text
 * actions. inflate always goes through bind. bind resolves both children by id and throws a
 * NullPointerException naming the first missing one, so a returned binding always holds both
 * views.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.lihang.ShadowLayout;

public final class XpopupVideoTemplateClipEditBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView clipCut;

  @NonNull
  public final AppCompatTextView clipReplace;

  public XpopupVideoTemplateClipEditBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView clipCut, @NonNull AppCompatTextView clipReplace) {
    this.rootView = rootView;
    this.clipCut = clipCut;
    this.clipReplace = clipReplace;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoTemplateClipEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVideoTemplateClipEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true therefore needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.xpopup_video_template_clip_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVideoTemplateClipEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clip_cut;
      AppCompatTextView clipCut = ViewBindings.findChildViewById(rootView, id);
      if (clipCut == null) {
        break missingId;
      }

      id = R.id.clip_replace;
      AppCompatTextView clipReplace = ViewBindings.findChildViewById(rootView, id);
      if (clipReplace == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, not a ConstraintLayout like the other bindings' roots.
      // Another root type throws ClassCastException.
      return new XpopupVideoTemplateClipEditBinding((ShadowLayout) rootView, clipCut, clipReplace);
    }
    // For example, if clip_replace is missing, id holds that id, and the message ends in
    // id/clip_replace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
