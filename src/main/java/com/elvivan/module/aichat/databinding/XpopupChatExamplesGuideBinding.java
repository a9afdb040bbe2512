/*
 * Binds xpopup_chat_examples_guide, whose ConstraintLayout root is exposed both as rootView and as
 * rootLayout, plus the recycler view inside it. bind performs one child lookup and reuses the root
 * for the second field, so only recycler_view can be reported missing.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupChatExamplesGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public XpopupChatExamplesGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChatExamplesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the guide's root is what gets bound. A true attachToParent then
   * adds the root to parent, which must be non-null.
   */
  @NonNull
  public static XpopupChatExamplesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_chat_examples_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChatExamplesGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A missing recycler_view leaves the block with this id, and the exception names it.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role. rootView and rootLayout end
      // up as the same object, and a root of another type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new XpopupChatExamplesGuideBinding((ConstraintLayout) rootView, recyclerView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
