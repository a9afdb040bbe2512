/*
 * Binds the item_animation_clip layout, whose root is a FrameLayout, to a RoundImageView, a
 * TextView and a plain View. The container field is the root itself. inflate creates the views and
 * then calls bind, which looks up each child by id in a fixed order. The first id that cannot be
 * found becomes a NullPointerException, and no binding is built.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.RoundImageView;

public final class ItemAnimationClipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RoundImageView imageAsset;

  @NonNull
  public final TextView nameAsset;

  @NonNull
  public final View viewFrame;

  public ItemAnimationClipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RoundImageView imageAsset, @NonNull TextView nameAsset,
      @NonNull View viewFrame) {
    this.rootView = rootView;
    this.container = container;
    this.imageAsset = imageAsset;
    this.nameAsset = nameAsset;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; addView below does that only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_animation_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationClipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Casting here, ahead of the lookups, means a root that is not a FrameLayout throws
      // ClassCastException before any child is checked; container and rootView end up as the same
      // object.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageAsset;
      // The result is assigned as a RoundImageView, so a view with this id but of another class
      // would fail with ClassCastException rather than be reported as missing.
      RoundImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      id = R.id.view_frame;
      // Any View subclass with the view_frame id satisfies this lookup; only its absence is an
      // error.
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      return new ItemAnimationClipBinding((FrameLayout) rootView, container, imageAsset, nameAsset,
          viewFrame);
    }
    // id still holds the id whose lookup returned null; for example, a layout lacking nameAsset is
    // reported by that name, and view_frame is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
