/*
 * Holds typed references to the views of the partner-application layout, built either by inflating
 * R.layout.activity_apply_partner or by wrapping a view tree that already exists. Both inflate
 * overloads end in bind. bind looks up seven child views by id, stops at the first one it cannot
 * find, and throws with that id's resource name. Otherwise it passes them, with the root, to the
 * constructor. All fields are final and set once, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityApplyPartnerBinding implements ViewBinding {
  /**
   * Root of the layout, taken by casting the view given to bind, so the layout's top element must
   * be an XNestedScrollView.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final AppCompatTextView contractUs;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileTitle;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView nameTitle;

  @NonNull
  public final AppCompatEditText remarkInput;

  @NonNull
  public final AppCompatTextView remarkTitle;

  /**
   * Stores the views as given and checks nothing; bind is the path that verifies each view exists
   * before calling this.
   */
  public ActivityApplyPartnerBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView contractUs, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileTitle, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatTextView nameTitle, @NonNull AppCompatEditText remarkInput,
      @NonNull AppCompatTextView remarkTitle) {
    this.rootView = rootView;
    this.contractUs = contractUs;
    this.mobileInput = mobileInput;
    this.mobileTitle = mobileTitle;
    this.nameInput = nameInput;
    this.nameTitle = nameTitle;
    this.remarkInput = remarkInput;
    this.remarkTitle = remarkTitle;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. The parent's layout params
    // still apply, but the inflated root is returned rather than the parent. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // absent. Views are checked in this fixed order, and only the first absent one is reported.
    missingId: {
      id = R.id.contract_us;
      AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_title;
      AppCompatTextView mobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_title;
      AppCompatTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.remark_input;
      AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.remark_title;
      AppCompatTextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. If the view passed in is not an
      // XNestedScrollView, this cast throws ClassCastException.
      return new ActivityApplyPartnerBinding((XNestedScrollView) rootView, contractUs, mobileInput,
          mobileTitle, nameInput, nameTitle, remarkInput, remarkTitle);
    }
    // Turns the int id into a readable name. For example, if mobile_input is absent, id still
    // holds R.id.mobile_input, and the message ends in its full resource name instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
