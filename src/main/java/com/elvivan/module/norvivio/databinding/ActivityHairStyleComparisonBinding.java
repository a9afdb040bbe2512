/*
 * Gives the hairstyle comparison screen typed access to its title bar, list, manage and export
 * buttons and manage tip. inflate builds the tree and hands its top view to bind. bind finds each
 * view by id and constructs the binding only when all five are present; otherwise it throws,
 * naming the first absent id.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the views of the activity_hair_style_comparison layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityHairStyleComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView manageImage;

  @NonNull
  public final AppCompatTextView exportImage;

  @NonNull
  public final AppCompatTextView tipView;

  private ActivityHairStyleComparisonBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView manageImage, @NonNull AppCompatTextView exportImage, @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.manageImage = manageImage;
    this.exportImage = exportImage;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairStyleComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairStyleComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so the returned view is the layout's own top view
    // even when it is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_hair_style_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairStyleComparisonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it naming the view that was just
    // found missing.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.manage_image;
      AppCompatTextView manageImage = ViewBindings.findChildViewById(rootView, id);
      if (manageImage == null) {
        break missingId;
      }

      id = R.id.export_image;
      AppCompatTextView exportImage = ViewBindings.findChildViewById(rootView, id);
      if (exportImage == null) {
        break missingId;
      }

      // The manage_tip view is stored as tipView; field and id names differ here.
      id = R.id.manage_tip;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a LinearLayoutCompat.
      return new ActivityHairStyleComparisonBinding((LinearLayoutCompat) rootView, titleBar, recyclerView, manageImage, exportImage, tipView);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in id/manage_tip
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
