/*
 * Binds the resolution panel at the bottom of the edit screen: a back image, a
 * CustomCompileParamView and three text views. inflate creates the ConstraintLayout tree and calls
 * bind. bind checks the five children in declared order and either returns a binding holding them
 * all or throws, naming the first missing id. The fields are final and public, so callers read the
 * views directly, and getRoot returns the ConstraintLayout for attaching to a screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.CustomCompileParamView;

public final class CutLayoutEditBottomResolutionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as CustomCompileParamView, so the view under its id must be that class or a subclass;
   * the generic lookup casts on assignment.
   */
  @NonNull
  public final CustomCompileParamView paramView;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView textSizeText;

  @NonNull
  public final TextView tipText;

  public CutLayoutEditBottomResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CustomCompileParamView paramView,
      @NonNull TextView sureText, @NonNull TextView textSizeText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.paramView = paramView;
    this.sureText = sureText;
    this.textSizeText = textSizeText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutLayoutEditBottomResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutLayoutEditBottomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since inflation never attaches. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cut_layout_edit_bottom_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutLayoutEditBottomResolutionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. For example, if the back button and the param view are
    // found but the sure text is absent, id holds cut_dialog_resolution_sure at the break and the
    // exception names it.
    missingId: {
      id = R.id.cut_dialog_resolution_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_param_view;
      CustomCompileParamView paramView = ViewBindings.findChildViewById(rootView, id);
      if (paramView == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_text_size;
      TextView textSizeText = ViewBindings.findChildViewById(rootView, id);
      if (textSizeText == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_text_tip1;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new CutLayoutEditBottomResolutionBinding((ConstraintLayout) rootView, backButton,
          paramView, sureText, textSizeText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
