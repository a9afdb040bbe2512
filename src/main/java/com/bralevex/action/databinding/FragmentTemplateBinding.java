/*
 * Binds the views of the fragment_template layout into typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already has the
 * inflated root can call bind directly. bind looks up the six child views in a fixed order and
 * stops at the first one that is absent, throwing with that view's resource name. Only when all
 * six are found does it build the binding. The instance holds no other state, and getRoot returns
 * the root ConstraintLayout.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView startSearch;

  @NonNull
  public final AppCompatImageView tabPictureTemplate;

  @NonNull
  public final AppCompatImageView tabVideoTemplate;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView titleLayoutImage;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView startSearch, @NonNull AppCompatImageView tabPictureTemplate,
      @NonNull AppCompatImageView tabVideoTemplate, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView titleLayoutImage, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.startSearch = startSearch;
    this.tabPictureTemplate = tabPictureTemplate;
    this.tabVideoTemplate = tabVideoTemplate;
    this.titleLayout = titleLayout;
    this.titleLayoutImage = titleLayoutImage;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the layout root. With false, parent only supplies the root's LayoutParams,
    // the addView below does the attaching, and bind always receives the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view, which
    // skips the constructor. For example, if tab_video_template is absent, the first two lookups
    // succeed, id is R.id.tab_video_template, and the exception names it.
    missingId: {
      id = R.id.start_search;
      AppCompatImageView startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      id = R.id.tab_picture_template;
      AppCompatImageView tabPictureTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tabPictureTemplate == null) {
        break missingId;
      }

      id = R.id.tab_video_template;
      AppCompatImageView tabVideoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoTemplate == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_image;
      AppCompatImageView titleLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutImage == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, startSearch,
          tabPictureTemplate, tabVideoTemplate, titleLayout, titleLayoutImage, viewPager2);
    }
    // Converts the numeric id into its package:type/name string, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
