/*
 * Binds a popup layout with a list, a text action and a close button to typed fields. Both inflate
 * methods inflate the layout and hand the root to bind. bind looks up the three children in order
 * and returns a binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first id that was not found. The list is typed as XRecyclerView,
 * so callers get that class's API directly.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupSingleFaceChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  /**
   * bind's generic lookup is assigned to this type, so a layout with a different view class under
   * recycler_view fails with ClassCastException at that assignment.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMakeVideoFace;

  /**
   * The arguments follow the lookup order: recycler_view, then start_make_video_face, then
   * xpopup_close.
   */
  public XpopupSingleFaceChangeBinding(@NonNull ConstraintLayout root,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startMakeVideoFace,
      @NonNull AppCompatImageView close) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.startMakeVideoFace = startMakeVideoFace;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupSingleFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSingleFaceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachment is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_single_face_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSingleFaceChangeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // Example: with recycler_view missing, the block breaks at the first check and the message
    // names recycler_view, even if the other two views are also missing.
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_make_video_face;
      AppCompatTextView startMakeVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (startMakeVideoFace == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing child is reported ahead
      // of any ClassCastException from the root type.
      return new XpopupSingleFaceChangeBinding((ConstraintLayout) rootView, recyclerView,
          startMakeVideoFace, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
