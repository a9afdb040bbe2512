/*
 * Binds the item_color_type layout, whose LinearLayout root doubles as the colorLayout field, and
 * requires one TextView child with the id name.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemColorTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView nameText;

  public ItemColorTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout colorLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.colorLayout = colorLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_color_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorTypeBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout fails with ClassCastException before
    // the name lookup, unlike the bindings whose cast comes last.
    LinearLayout colorLayout = (LinearLayout) rootView;

    int id;
    // With only one lookup, reaching the throw means the name child is absent, and the message
    // names that id.
    missingId: {
      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemColorTypeBinding((LinearLayout) rootView, colorLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
