/*
 * Gives typed access to the activity_my_ai_photo_details tree: a ConstraintLayout root with six
 * required descendants. Among them are an operate_layout container, an XRecyclerView, a
 * SmartRefreshLayout and three text views. The inflate overloads create the tree and hand it to
 * bind, which fetches each descendant by ID and builds the binding only when all are present. A
 * binding never holds a null field, because any absent view stops construction with a
 * NullPointerException naming its resource.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.photo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

/**
 * Binds activity_my_ai_photo_details. Unlike ActivityMyCalleRixBinding, the refresh layout here is
 * a descendant found by ID, not the root.
 */
public final class ActivityMyCalleRixDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView delImage;

  /**
   * A nested ConstraintLayout, distinct from rootView, found by ID rather than cast from the root.
   */
  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView saveAllImage;

  @NonNull
  public final AppCompatTextView saveImage;

  /**
   * Resolved by the smart_refresh_layout ID, so it can sit below the root and is a different
   * object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityMyCalleRixDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView delImage, @NonNull ConstraintLayout operateLayout,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView saveAllImage,
      @NonNull AppCompatTextView saveImage, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.delImage = delImage;
    this.operateLayout = operateLayout;
    this.recyclerView = recyclerView;
    this.saveAllImage = saveAllImage;
    this.saveImage = saveImage;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCalleRixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCalleRixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing a parent only lets it build layout params for the root.
    // Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_ai_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCalleRixDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting, since id ends on the first view that resolves to
    // null. If both save_image and smart_refresh_layout are missing, the message names save_image
    // because it is tried earlier.
    missingId: {
      id = R.id.del_image;
      AppCompatTextView delImage = ViewBindings.findChildViewById(rootView, id);
      if (delImage == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      ConstraintLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_all_image;
      AppCompatTextView saveAllImage = ViewBindings.findChildViewById(rootView, id);
      if (saveAllImage == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMyCalleRixDetailsBinding((ConstraintLayout) rootView, delImage,
          operateLayout, recyclerView, saveAllImage, saveImage, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
