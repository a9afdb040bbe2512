/*
 * Binds the four child views of the activity_cut_same_editor layout to final fields beside its
 * LinearLayout root. The children are a LinearLayout, a PlayControlView, a TabLayout and a
 * ViewPager. inflate builds the tree and calls bind, which looks each child up by id and either
 * constructs the instance or throws for the first absent id.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.PlayControlView;

public final class ActivityCutSameEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cutEditorFragmentContainer;

  @NonNull
  public final PlayControlView cutEditorPlayView;

  @NonNull
  public final TabLayout cutEditorTab;

  @NonNull
  public final ViewPager cutEditorViewPager;

  public ActivityCutSameEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cutEditorFragmentContainer,
      @NonNull PlayControlView cutEditorPlayView, @NonNull TabLayout cutEditorTab,
      @NonNull ViewPager cutEditorViewPager) {
    this.rootView = rootView;
    this.cutEditorFragmentContainer = cutEditorFragmentContainer;
    this.cutEditorPlayView = cutEditorPlayView;
    this.cutEditorTab = cutEditorTab;
    this.cutEditorViewPager = cutEditorViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the return value is the layout's root. The parent, if
    // any, only supplies layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_cut_same_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutSameEditorBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cut_editor_tab is missing, the container and play view lookups succeed, and id
    // holds the tab's id at the break. The message names that id, and cut_editor_view_pager is
    // never looked up.
    missingId: {
      id = R.id.cut_editor_fragment_container;
      LinearLayout cutEditorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cut_editor_play_view;
      PlayControlView cutEditorPlayView = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorPlayView == null) {
        break missingId;
      }

      id = R.id.cut_editor_tab;
      TabLayout cutEditorTab = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorTab == null) {
        break missingId;
      }

      id = R.id.cut_editor_view_pager;
      ViewPager cutEditorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorViewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. The root is cast to LinearLayout here,
      // after them.
      return new ActivityCutSameEditorBinding((LinearLayout) rootView, cutEditorFragmentContainer,
          cutEditorPlayView, cutEditorTab, cutEditorViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
