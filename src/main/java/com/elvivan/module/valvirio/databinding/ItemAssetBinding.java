/*
 * Binds the item_asset layout's LinearLayout root to an ImageView and a TextView, with container
 * being the root itself. inflate creates the view tree and hands it to bind, which finds
 * imageAsset and then nameAsset by id and throws naming the first one it cannot find.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemAssetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageAsset;

  @NonNull
  public final TextView nameAsset;

  public ItemAssetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imageAsset, @NonNull TextView nameAsset) {
    this.rootView = rootView;
    this.container = container;
    this.imageAsset = imageAsset;
    this.nameAsset = nameAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The cast comes before both lookups, so a root of the wrong type throws ClassCastException
      // before any missing child is detected.
      LinearLayout container = (LinearLayout) rootView;

      // imageAsset is looked up first; if it is missing, the search stops there and nameAsset is
      // never checked.
      id = R.id.imageAsset;
      ImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      return new ItemAssetBinding((LinearLayout) rootView, container, imageAsset, nameAsset);
    }
    // id is the one whose lookup returned null, and it is converted to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
