/*
 * Binds the fragment_beauty layout, a ConstraintLayout root with a single RecyclerView, to typed
 * fields. inflate builds the views and calls bind, which looks up rv_beauty and either constructs
 * the binding or throws a NullPointerException naming that id.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class FragmentBeautyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBeauty;

  public FragmentBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBeauty) {
    this.rootView = rootView;
    this.rvBeauty = rvBeauty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off so parent only supplies layout params, then adds the root by
   * addView when asked; that path needs a non-null parent.
   */
  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // With one required child, rv_beauty is the only id that can be reported.
    missingId: {
      id = R.id.rv_beauty;
      RecyclerView rvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rvBeauty == null) {
        break missingId;
      }

      // The root cast fails unless the view is a ConstraintLayout.
      return new FragmentBeautyBinding((ConstraintLayout) rootView, rvBeauty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
