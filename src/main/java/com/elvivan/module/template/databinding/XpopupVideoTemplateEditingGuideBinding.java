/*
 * Gives typed access to the editing guide popup layout: a guide image and a close text, under a
 * ConstraintLayout root. inflate funnels every root into bind. bind looks up the image first and
 * then the close view. If either is absent, it throws a NullPointerException with the resource
 * name of that id; otherwise it builds a binding whose fields are never null.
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

public final class XpopupVideoTemplateEditingGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatImageView guideImage;

  /**
   * The parameter order (guideImage, then closeButton) is the reverse of the field order. The two
   * have different types, so passing them swapped does not compile.
   */
  public XpopupVideoTemplateEditingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideImage, @NonNull AppCompatTextView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVideoTemplateEditingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVideoTemplateEditingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView, so attachToParent must come with
    // a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_video_template_editing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVideoTemplateEditingGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // The closeButton field is bound to the id xpopup_close.
      id = R.id.xpopup_close;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new XpopupVideoTemplateEditingGuideBinding((ConstraintLayout) rootView, guideImage,
          closeButton);
    }
    // For example, a missing xpopup_close gives a message ending in id/xpopup_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
