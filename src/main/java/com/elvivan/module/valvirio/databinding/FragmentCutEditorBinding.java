/*
 * Binds the fragment_cut_editor layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads route through bind, which finds fragment_recycler_view under the
 * root and builds the binding, or throws a NullPointerException with that id's resource name when
 * it is absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class FragmentCutEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  public FragmentCutEditorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentRecyclerView) {
    this.rootView = rootView;
    this.fragmentRecyclerView = fragmentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params without attaching; addView attaches the root only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentCutEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cut_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.fragment_recycler_view;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of another type fails with
      // ClassCastException.
      return new FragmentCutEditorBinding((LinearLayout) rootView, fragmentRecyclerView);
    }
    // The message gives fragment_recycler_view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
