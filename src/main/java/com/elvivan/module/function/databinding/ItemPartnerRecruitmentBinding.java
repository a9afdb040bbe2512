/*
 * Gives typed access to a layout made of one AppCompatImageView. bind casts the given view once
 * for each field, so rootView and root both refer to that one image view, and getRoot returns it.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemPartnerRecruitmentBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView root;

  public ItemPartnerRecruitmentBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the image view itself. When asked, the
    // view is attached to parent by hand.
    View root = inflater.inflate(R.layout.item_partner_recruitment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views to look up, so the root view is stored again under the name
    // root. A root of another class throws ClassCastException.
    AppCompatImageView root = (AppCompatImageView) rootView;

    return new ItemPartnerRecruitmentBinding((AppCompatImageView) rootView, root);
  }
}
