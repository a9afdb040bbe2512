/*
 * Gives typed access to the two required children of the xpopup_making layout, a linear container
 * and a Lottie animation view. Inflating builds the tree and passes its root to bind, which finds
 * both by ID and constructs the binding or throws for the first missing one.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;

public final class XpopupMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the ID ad_container_view, the same ID the export waiting binding uses for its field
   * of this name.
   */
  @NonNull
  public final LinearLayoutCompat adContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  public XpopupMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainer, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xpopup_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakingBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // ad_container_view is looked up before lottie_view, so it is the one named when both are
    // absent.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new XpopupMakingBinding((ConstraintLayout) rootView, adContainer, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
