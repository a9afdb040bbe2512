/*
 * Gives typed access to the fragment_template_father layout, a ConstraintLayout root holding a
 * SlidingTabLayout and a ViewPager. inflate creates the tree and bind looks up the tab strip
 * first, then the pager. It returns the binding only if both exist; otherwise it throws
 * NullPointerException naming the first one not found.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.tablayout.SlidingTabLayout;

public final class FragmentTemplateFatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout templateTabs;

  @NonNull
  public final ViewPager pager;

  public FragmentTemplateFatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout templateTabs, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.templateTabs = templateTabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_template_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateFatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name differs from the id: templateTabs is read from tl_template_title. Renaming
      // either side means updating this line.
      id = R.id.tl_template_title;
      SlidingTabLayout templateTabs = ViewBindings.findChildViewById(rootView, id);
      if (templateTabs == null) {
        break missingId;
      }

      // pager is read from vp_pager. It is looked up only after the tabs were found, so if both
      // are absent the error names tl_template_title.
      id = R.id.vp_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTemplateFatherBinding((ConstraintLayout) rootView, templateTabs, pager);
    }
    // Reached only through a break. getResourceName converts the stored id into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
