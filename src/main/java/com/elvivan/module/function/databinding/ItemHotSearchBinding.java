/*
 * Gives typed access to the three text views of a hot search item under a LinearLayoutCompat root.
 * The inflate overloads build the layout and pass the root to bind, which looks up each text view
 * by id. The binding is built only when all three are present; otherwise bind throws naming the
 * first missing one.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView hotContent;

  @NonNull
  public final AppCompatTextView hotLabel;

  @NonNull
  public final AppCompatTextView hotNumber;

  public ItemHotSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView hotContent, @NonNull AppCompatTextView hotLabel,
      @NonNull AppCompatTextView hotNumber) {
    this.rootView = rootView;
    this.hotContent = hotContent;
    this.hotLabel = hotLabel;
    this.hotNumber = hotNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A missing view breaks out here, skipping the return, with id set to that view; for example,
    // if hot_content is found but hot_label is not, the message names hot_label and hot_number is
    // never looked up.
    missingId: {
      id = R.id.hot_content;
      // Returns null if no view under the root has this id; a view with this id but another class
      // fails the implicit cast.
      AppCompatTextView hotContent = ViewBindings.findChildViewById(rootView, id);
      if (hotContent == null) {
        break missingId;
      }

      id = R.id.hot_label;
      AppCompatTextView hotLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotLabel == null) {
        break missingId;
      }

      id = R.id.hot_number;
      AppCompatTextView hotNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws; all three text views are
      // non-null here.
      return new ItemHotSearchBinding((LinearLayoutCompat) rootView, hotContent, hotLabel,
          hotNumber);
    }
    // Only reached through a break; the resource name makes the error identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
