/*
 * Binds the item_head_media layout, a RelativeLayout root with two TextView children looked up by
 * meida_head_selectAll and meida_head_time, and exposes them as final fields. Inflating and
 * binding share one path, so a layout missing either child always ends in the same exception.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemHeadMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView timeText;

  public ItemHeadMediaBinding(@NonNull RelativeLayout rootView, @NonNull TextView selectAllText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.selectAllText = selectAllText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters, not for attaching. The addView below needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_head_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadMediaBinding bind(@NonNull View rootView) {
    int id;
    // The selectAll lookup runs first, so if both children are absent the exception names
    // meida_head_selectAll.
    missingId: {
      id = R.id.meida_head_selectAll;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.meida_head_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after both lookups succeed.
      return new ItemHeadMediaBinding((RelativeLayout) rootView, selectAllText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
