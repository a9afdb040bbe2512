/*
 * Binds the two Lottie animation views of the change-face scroll guide popup, one for the left
 * gesture and one for the up gesture, to final fields. inflate inflates the layout and hands the
 * root to bind. bind finds both views by ID and throws on the first one that is absent, so a
 * returned binding always has both animations.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.function.R;

public final class XpopupChangeFaceScrollGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView scrollLeft;

  @NonNull
  public final LottieAnimationView scrollUp;

  public XpopupChangeFaceScrollGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView scrollLeft, @NonNull LottieAnimationView scrollUp) {
    this.rootView = rootView;
    this.scrollLeft = scrollLeft;
    this.scrollUp = scrollUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation instead of by the inflater, so that bind works on the
    // root view itself. parent is then required to be non-null.
    View root = inflater.inflate(R.layout.xpopup_change_face_scroll_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceScrollGuideBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception below can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.guide_scroll_left;
      LottieAnimationView scrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeft == null) {
        break missingId;
      }

      id = R.id.guide_scroll_up;
      LottieAnimationView scrollUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollUp == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new XpopupChangeFaceScrollGuideBinding((ConstraintLayout) rootView, scrollLeft,
          scrollUp);
    }
    // Example: with guide_scroll_left found but guide_scroll_up missing, id still holds
    // guide_scroll_up, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
