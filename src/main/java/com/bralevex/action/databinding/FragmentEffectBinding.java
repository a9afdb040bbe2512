/*
 * Binds the fragment_effect layout to a status view and a ViewPager2. inflate builds the tree and
 * passes its root to bind, which looks up status_view and then view_pager2 and builds the binding
 * only when both are found. The first missing id ends the call with a NullPointerException naming
 * it, and the root must be a ConstraintLayout.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

public final class FragmentEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references unchecked; bind supplies them only after both lookups succeed.
   */
  public FragmentEffectBinding(@NonNull ConstraintLayout rootView, @NonNull View statusView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // status_view is read as plain View, so its class is not constrained.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Field viewPager comes from the view_pager2 id.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentEffectBinding((ConstraintLayout) rootView, statusView, viewPager);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
