/*
 * Holds the item_beauty layout's ConstraintLayout root together with a CheckBox, a RoundImageView,
 * a TextView and a nested RecyclerView, all resolved once by bind. Callers get a binding either by
 * inflating the layout through one of the inflate overloads or by passing an already inflated view
 * to bind. Both paths run the same ordered child checks.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.RoundImageView;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox beautyPointBox;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView beautyRecycler;

  public ItemBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox beautyPointBox,
      @NonNull RoundImageView iconImage, @NonNull TextView nameText,
      @NonNull RecyclerView beautyRecycler) {
    this.rootView = rootView;
    this.beautyPointBox = beautyPointBox;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.beautyRecycler = beautyRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for layout parameters, then adds the root to parent only when
    // asked. A null parent with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    int id;
    // The four children are checked in the order beauty_point, item_beauty_icon, item_beauty_name,
    // item_rv_beauty. Only the first missing one is reported, because the break leaves id at that
    // child's value.
    missingId: {
      id = R.id.beauty_point;
      CheckBox beautyPointBox = ViewBindings.findChildViewById(rootView, id);
      if (beautyPointBox == null) {
        break missingId;
      }

      id = R.id.item_beauty_icon;
      RoundImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_beauty_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_rv_beauty;
      RecyclerView beautyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (beautyRecycler == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a ConstraintLayout
      // passes every lookup and then fails with ClassCastException.
      return new ItemBeautyBinding((ConstraintLayout) rootView, beautyPointBox, iconImage,
          nameText, beautyRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
