/*
 * Wraps a background blur list item, exposing its mask view, content RelativeLayout and content
 * TextView through final fields next to the RelativeLayout root. inflate builds the view tree, and
 * bind looks up the three children in order. bind constructs the holder only if all three are
 * present and otherwise throws naming the first one absent.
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

public final class ItemBackgroundBlurBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  public ItemBackgroundBlurBinding(@NonNull RelativeLayout rootView, @NonNull View mask,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.mask = mask;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The addView below does any
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_background_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBlurBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the view that was not found. For
    // example, if mask exists but rl_content does not, the exception names rl_content, and
    // tv_content is never looked up.
    missingId: {
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemBackgroundBlurBinding((RelativeLayout) rootView, mask, rlContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
