/*
 * Binds the dialog_clip_sex layout to typed fields: a ConstraintLayout root, a close icon, two
 * ConstraintLayout choice areas with their ImageFilterView selectors, and four text views. Both
 * inflate overloads build the views and end in bind, which resolves all nine children by id before
 * constructing, so an instance either has every field set or is never created. The first absent
 * child, in lookup order, stops binding with a NullPointerException naming it.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class DialogClipSexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintBoy;

  @NonNull
  public final ConstraintLayout constraintGirl;

  /**
   * ImageFilterView from ConstraintLayout's utils package, bound from image_boy_select;
   * imageGirlSelect below comes from image_girl_select.
   */
  @NonNull
  public final ImageFilterView imageBoySelect;

  @NonNull
  public final ImageFilterView imageGirlSelect;

  @NonNull
  public final TextView txtConfim;

  /**
   * txtModule and txtSex are typed AppCompatTextView, so the layout must supply that class or a
   * subclass at those ids, while txtConfim and txtTitle only need a TextView.
   */
  @NonNull
  public final AppCompatTextView txtModule;

  @NonNull
  public final AppCompatTextView txtSex;

  @NonNull
  public final TextView txtTitle;

  public DialogClipSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintBoy, @NonNull ConstraintLayout constraintGirl,
      @NonNull ImageFilterView imageBoySelect, @NonNull ImageFilterView imageGirlSelect,
      @NonNull TextView txtConfim, @NonNull AppCompatTextView txtModule,
      @NonNull AppCompatTextView txtSex, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.constraintBoy = constraintBoy;
    this.constraintGirl = constraintGirl;
    this.imageBoySelect = imageBoySelect;
    this.imageGirlSelect = imageGirlSelect;
    this.txtConfim = txtConfim;
    this.txtModule = txtModule;
    this.txtSex = txtSex;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClipSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attaching off, so the parent only shapes the root's layout
   * params; addView then attaches it when asked. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static DialogClipSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clip_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Lookups run in a fixed order, close through txt_title; e.g. if both txt_module and txt_sex
    // are missing, id holds txt_module when the block is left and only that name is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint_boy;
      ConstraintLayout constraintBoy = ViewBindings.findChildViewById(rootView, id);
      if (constraintBoy == null) {
        break missingId;
      }

      id = R.id.constraint_girl;
      ConstraintLayout constraintGirl = ViewBindings.findChildViewById(rootView, id);
      if (constraintGirl == null) {
        break missingId;
      }

      id = R.id.image_boy_select;
      ImageFilterView imageBoySelect = ViewBindings.findChildViewById(rootView, id);
      if (imageBoySelect == null) {
        break missingId;
      }

      id = R.id.image_girl_select;
      ImageFilterView imageGirlSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageGirlSelect == null) {
        break missingId;
      }

      id = R.id.txt_confim;
      TextView txtConfim = ViewBindings.findChildViewById(rootView, id);
      if (txtConfim == null) {
        break missingId;
      }

      id = R.id.txt_module;
      AppCompatTextView txtModule = ViewBindings.findChildViewById(rootView, id);
      if (txtModule == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      AppCompatTextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded here; casting the root fails unless it is a ConstraintLayout.
      return new DialogClipSexBinding((ConstraintLayout) rootView, close, constraintBoy,
          constraintGirl, imageBoySelect, imageGirlSelect, txtConfim, txtModule, txtSex, txtTitle);
    }
    // getResourceName turns the int id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
