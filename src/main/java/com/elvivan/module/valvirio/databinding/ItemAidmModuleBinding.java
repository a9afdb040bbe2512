/*
 * Binds the item_aidm_module layout to a ConstraintLayout root and three typed child views: two
 * ImageFilterViews and one AppCompatTextView. A caller either inflates the layout through inflate
 * or hands an existing view to bind, and bind does all of the lookups. If any of the three ids is
 * absent, no binding is created.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemAidmModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageSelect;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ItemAidmModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageSelect, @NonNull ImageFilterView imageView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.imageView = imageView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below is its only effect, and that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_aidm_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The ids are tried in the order image_select, imageView, txt_title, and the first one
      // missing stops the search; for example, a layout without txt_title reports txt_title after
      // both image views have been found.
      id = R.id.image_select;
      ImageFilterView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing-id error.
      return new ItemAidmModuleBinding((ConstraintLayout) rootView, imageSelect, imageView,
          txtTitle);
    }
    // id holds whichever lookup failed last, and that id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
