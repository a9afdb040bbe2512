/*
 * Binds the x_pop_attach_popup_view layout, whose root view is itself the PartShadowContainer
 * exposed as containerView, so no child lookups are needed. inflate builds the view and passes it
 * to bind, which only checks it for null and casts it.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.pop.widget.PartShadowContainer;

public final class XPopAttachPopupViewBinding implements ViewBinding {
  @NonNull
  public final PartShadowContainer root;

  /**
   * Same object as root, because the layout's container is its root view.
   */
  @NonNull
  public final PartShadowContainer containerView;

  public XPopAttachPopupViewBinding(@NonNull PartShadowContainer root,
      @NonNull PartShadowContainer containerView) {
    this.root = root;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public PartShadowContainer getRoot() {
    return root;
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x_pop_attach_popup_view, parent, false);
    // parent must be non-null here; adding the view by hand keeps the return value as the inflated
    // root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopAttachPopupViewBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PartShadowContainer containerView = (PartShadowContainer) rootView;

    return new XPopAttachPopupViewBinding((PartShadowContainer) rootView, containerView);
  }
}
