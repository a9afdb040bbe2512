/*
 * Binds item_system_tips_message, whose whole layout is one text view. bind casts the root once
 * and stores that single object in both rootView and tipsContent, so writing to either changes the
 * same view.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.aichat.R;

public final class ItemSystemTipsMessageBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tipsContent;

  public ItemSystemTipsMessageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tipsContent) {
    this.rootView = rootView;
    this.tipsContent = tipsContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemTipsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is deferred to a manual addView so the inflated text view, not parent, is what gets
   * bound; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemSystemTipsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_tips_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemTipsMessageBinding bind(@NonNull View rootView) {
    // A null root fails here with a named message instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tips view; a root of any other type throws ClassCastException.
    AppCompatTextView tipsContent = (AppCompatTextView) rootView;

    return new ItemSystemTipsMessageBinding((AppCompatTextView) rootView, tipsContent);
  }
}
