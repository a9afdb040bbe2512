/*
 * Binds the item_animation layout, whose root is a LinearLayout, to typed fields for a
 * RelativeLayout, a TextView and a plain View. The container field is the root itself, so
 * container and rootView always refer to the same object. inflate creates the view tree and then
 * calls bind, which looks up the three children by id and throws with the name of the first one
 * missing.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemAnimationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout layoutAsset;

  @NonNull
  public final TextView nameAsset;

  @NonNull
  public final View viewSelected;

  public ItemAnimationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout layoutAsset, @NonNull TextView nameAsset,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.container = container;
    this.layoutAsset = layoutAsset;
    this.nameAsset = nameAsset;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens later through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // container is the root cast to LinearLayout before any lookup, so a root of another type
      // fails with ClassCastException before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // The search order is layoutAsset, nameAsset, view_selected; for example, if nameAsset is
      // absent, the error names nameAsset and view_selected is never searched.
      id = R.id.layoutAsset;
      RelativeLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // Declared as plain View, so a view of any class that carries this id satisfies the lookup.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemAnimationBinding((LinearLayout) rootView, container, layoutAsset, nameAsset,
          viewSelected);
    }
    // Runs only after a break; id then holds the id that returned null, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
