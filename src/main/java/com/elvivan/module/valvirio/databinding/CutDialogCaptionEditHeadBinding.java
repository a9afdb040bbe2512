/*
 * Binds the caption edit header of a dialog: a commit image, an edit text, a text view and a plain
 * separator view, all under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind finds each child by id in that order and returns the binding only when none is missing;
 * otherwise it throws, naming the absent id.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CutDialogCaptionEditHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView commitButton;

  @NonNull
  public final EditText captionEditText;

  @NonNull
  public final TextView captionText;

  /**
   * Typed as a plain View, so any view type under its id is accepted.
   */
  @NonNull
  public final View breakView;

  public CutDialogCaptionEditHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commitButton, @NonNull EditText captionEditText,
      @NonNull TextView captionText, @NonNull View breakView) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.captionEditText = captionEditText;
    this.captionText = captionText;
    this.breakView = breakView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutDialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutDialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since inflation never attaches. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cut_dialog_caption_edit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutDialogCaptionEditHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cut_commit;
      ImageView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cut_et_caption;
      EditText captionEditText = ViewBindings.findChildViewById(rootView, id);
      if (captionEditText == null) {
        break missingId;
      }

      id = R.id.cut_tv_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.cut_view_break;
      View breakView = ViewBindings.findChildViewById(rootView, id);
      if (breakView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, which getRoot also promises. Any other root type fails
      // this cast with ClassCastException.
      return new CutDialogCaptionEditHeadBinding((LinearLayout) rootView, commitButton,
          captionEditText, captionText, breakView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
