/*
 * Wraps a layout whose root is itself the FrameLayout exposed as container, so rootView and
 * container always refer to the same object. bind performs no id lookups: it only rejects a null
 * root and casts it. Both inflate methods funnel into bind.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.valvirio.R;

public final class PopCaptionEditContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public PopCaptionEditContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCaptionEditContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCaptionEditContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_caption_edit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCaptionEditContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a null root would reach the
    // constructor and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so no child lookup is needed.
    FrameLayout container = (FrameLayout) rootView;
    return new PopCaptionEditContainerBinding((FrameLayout) rootView, container);
  }
}
