/*
 * Holds typed references to the views of the item_main_tab layout: a ConstraintLayout root holding
 * two text views and a Lottie animation view. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * finds each required child by id and fails at the first absent one, so a built instance always
 * has every field set.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.action.R;

public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTag;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tabName;

  public ItemMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTag, @NonNull LottieAnimationView lottieView,
      @NonNull AppCompatTextView tabName) {
    this.rootView = rootView;
    this.itemTag = itemTag;
    this.lottieView = lottieView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view. For example, if item_tag is found but
    // lottie_view is absent, the message ends in id/lottie_view.
    missingId: {
      id = R.id.item_tag;
      AppCompatTextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tab_name;
      AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new ItemMainTabBinding((ConstraintLayout) rootView, itemTag, lottieView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
