/*
 * Binds the age-select popup layout: a ConstraintLayout root with a seek bar, four text views and
 * a close image, each exposed as a final field. inflate builds R.layout.xpopup_age_select and
 * passes its root to bind, or bind can be called on an already inflated view. bind looks up the
 * six children by id in a fixed order and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupAgeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under age_seek_bar; the view there must be an AppCompatSeekBar, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar ageSeekBar;

  /**
   * Bound from R.id.old, so the field name and the id differ.
   */
  @NonNull
  public final AppCompatTextView oldText;

  @NonNull
  public final AppCompatTextView selectAge;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Bound from R.id.young, so the field name and the id differ.
   */
  @NonNull
  public final AppCompatTextView youngText;

  public XpopupAgeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar ageSeekBar, @NonNull AppCompatTextView oldText,
      @NonNull AppCompatTextView selectAge, @NonNull AppCompatTextView startChange,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView youngText) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.oldText = oldText;
    this.selectAge = selectAge;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
    this.youngText = youngText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; a false one returns the root detached, with
   * layout params taken from parent when one is given.
   */
  @NonNull
  public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_age_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAgeSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order sets which id the error reports: if both select_age and young are absent,
      // select_age is named, because it is checked first.
      id = R.id.age_seek_bar;
      AppCompatSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.old;
      AppCompatTextView oldText = ViewBindings.findChildViewById(rootView, id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.select_age;
      AppCompatTextView selectAge = ViewBindings.findChildViewById(rootView, id);
      if (selectAge == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.young;
      AppCompatTextView youngText = ViewBindings.findChildViewById(rootView, id);
      if (youngText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new XpopupAgeSelectBinding((ConstraintLayout) rootView, ageSeekBar, oldText,
          selectAge, startChange, xpopupClose, youngText);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
