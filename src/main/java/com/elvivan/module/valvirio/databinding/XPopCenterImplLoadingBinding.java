/*
 * Binds the x_pop_center_impl_loading layout, a LinearLayout root holding a TextView with id
 * tv_title that is exposed as titleView. inflate creates the view and calls bind, which looks up
 * that one child and throws, naming the id, when it is absent.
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

public final class XPopCenterImplLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  public XPopCenterImplLoadingBinding(@NonNull LinearLayout root, @NonNull TextView titleView) {
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static XPopCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopCenterImplLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.x_pop_center_impl_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopCenterImplLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      // Searches rootView's descendants; a null result breaks to the throw with id still set to
      // R.id.tv_title.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XPopCenterImplLoadingBinding((LinearLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
