/*
 * Wraps the item_media_select_head layout, whose root is a single TextView serving as both
 * rootView and titleText, so no child lookup is needed.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.valvirio.R;

public final class ItemMediaSelectHeadBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final TextView titleText;

  public ItemMediaSelectHeadBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_select_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectHeadBinding bind(@NonNull View rootView) {
    // This layout has no child ids to check, so this null test and the cast below are the only
    // checks. A null root is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView titleText = (TextView) rootView;
    return new ItemMediaSelectHeadBinding((TextView) rootView, titleText);
  }
}
