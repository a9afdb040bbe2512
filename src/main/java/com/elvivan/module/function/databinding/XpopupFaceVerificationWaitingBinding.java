/*
 * Binds the xpopup_face_verification_waiting layout, a ConstraintLayout root holding one
 * ProgressBar, and exposes both views as final fields. Callers inflate through one of the two
 * inflate overloads or pass an existing view to bind. Both paths go through the same id lookup,
 * which throws if the progress bar is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupFaceVerificationWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar waitingProgress;

  public XpopupFaceVerificationWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is not attached anywhere and its own
    // layout attributes are not resolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the addView below attaches it only on
    // request; parent must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_face_verification_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // Reaching this line means the progress bar was found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new XpopupFaceVerificationWaitingBinding((ConstraintLayout) rootView, waitingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
