/*
 * Binds the xpopup_face_more_tab layout, whose ConstraintLayout root holds a single XRecyclerView,
 * and exposes both as final fields. Both inflate overloads inflate the layout and delegate to
 * bind. bind fails with a NullPointerException naming recycler_view if that child is missing, so a
 * constructed binding never holds a null list view.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupFaceMoreTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  public XpopupFaceMoreTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.xpopup_face_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFaceMoreTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup makes recycler_view the only id the error message below can ever name.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new XpopupFaceMoreTabBinding((ConstraintLayout) rootView, recyclerView);
    }
    // getResourceName gives the package:id/name form of the id, here ending in id/recycler_view,
    // so the failure points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
