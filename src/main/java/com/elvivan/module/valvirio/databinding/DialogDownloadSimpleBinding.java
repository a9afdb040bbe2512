/*
 * Binds the dialog_download_simple layout, a RelativeLayout root holding a progress bar and a tips
 * text, to typed fields. inflate builds the views and passes the root to bind, which resolves both
 * children by id and either constructs the binding or throws naming the first child not found.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class DialogDownloadSimpleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipsText;

  public DialogDownloadSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogDownloadSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // progressBar is checked before tipsText, so with both missing the message names progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root cast fails unless the view passed in is a RelativeLayout.
      return new DialogDownloadSimpleBinding((RelativeLayout) rootView, progressBar, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
