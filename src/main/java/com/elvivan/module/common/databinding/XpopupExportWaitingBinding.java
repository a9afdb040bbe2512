/*
 * Gives typed access to the four required children of the xpopup_export_waiting layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each child by ID
 * and constructs the binding, or throws if one is absent. All fields are final and point into the
 * same tree that getRoot returns.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.ExportProgressBar;

public final class XpopupExportWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the ID ad_container_view, so the field name and the layout ID differ.
   */
  @NonNull
  public final LinearLayoutCompat adContainer;

  @NonNull
  public final ExportProgressBar exportProgress;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView progressNum;

  public XpopupExportWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainer, @NonNull ExportProgressBar exportProgress,
      @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView progressNum) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.exportProgress = exportProgress;
    this.messageContent = messageContent;
    this.progressNum = progressNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // happens below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing child
    // even if later ones are also absent.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.export_progress;
      ExportProgressBar exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.progress_num;
      AppCompatTextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new XpopupExportWaitingBinding((ConstraintLayout) rootView, adContainer,
          exportProgress, messageContent, progressNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
