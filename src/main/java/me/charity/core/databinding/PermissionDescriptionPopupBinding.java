/*
 * Wraps the permission_description_popup view tree, a FrameLayout root holding message, remark and
 * title texts, in a holder of final references. The inflate overloads create the tree and pass it
 * to bind, which finds the three texts by id or throws naming the first one absent.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the texts unchecked; bind is the route that locates all three under one root.
   */
  public PermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView remarkText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.remarkText = remarkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params until the view is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; when attachToParent is true the view
    // is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_permission_description_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_permission_remark;
      AppCompatTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new PermissionDescriptionPopupBinding((FrameLayout) rootView, messageText, remarkText,
          titleText);
    }
    // Lookups run message, remark, title, so with two texts absent only the earlier one in that
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
