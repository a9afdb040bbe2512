/*
 * Binds the loading layout: a LinearLayout root containing a ProgressBar. inflate creates the view
 * tree and hands it to bind, which finds the ProgressBar by id and stores both views in final
 * fields. Callers reach the bar through progress and the whole tree through getRoot.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class LayoutLoadMediaLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  public LayoutLoadMediaLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMediaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMediaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_media_loading, parent, false);
    // Attaching is done here rather than by the inflater. parent must be non-null on this path or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMediaLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // findChildViewById returns null rather than throwing when no view under the root carries
      // this id. The check below turns that null into the labelled break.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new LayoutLoadMediaLoadingBinding((LinearLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
