/*
 * Binds the pop_video_edit layout: its LinearLayout root, also exposed as container, plus two
 * TextViews, tv_cut and tv_replace. bind takes the container from the root, then looks up the two
 * text views by id and throws with the name of the first absent one. The inflate methods create
 * the tree and delegate to bind.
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

public final class PopVideoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvReplace;

  public PopVideoEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvCut, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.container = container;
    this.tvCut = tvCut;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added below, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views exist.
      LinearLayout container = (LinearLayout) rootView;

      // id is set before each lookup so the code after the block can name whichever view was
      // absent.
      id = R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      return new PopVideoEditBinding((LinearLayout) rootView, container, tvCut, tvReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
