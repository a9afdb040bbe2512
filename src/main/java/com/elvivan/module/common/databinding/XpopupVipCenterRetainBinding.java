/*
 * Binds the views of the xpopup_vip_center_retain layout to final fields for its root and three
 * children. The inflate overloads build the tree and delegate to bind, which looks up each child
 * by id and builds the instance. bind also accepts a tree inflated elsewhere. In this layout
 * xpopupClose is a text view, not an image view.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

public final class XpopupVipCenterRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout retainRoot;

  @NonNull
  public final AppCompatTextView pageFinish;

  @NonNull
  public final AppCompatImageView retainImage;

  @NonNull
  public final AppCompatTextView xpopupClose;

  /**
   * bind reaches this constructor only after all three lookups have returned non-null views.
   */
  public XpopupVipCenterRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pageFinish, @NonNull AppCompatImageView retainImage,
      @NonNull AppCompatTextView xpopupClose) {
    this.retainRoot = rootView;
    this.pageFinish = pageFinish;
    this.retainImage = retainImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return retainRoot;
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when asked. This means a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_vip_center_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding bind(@NonNull View rootView) {
    // When a lookup fails, id is left on that id, so the error names the first missing view in the
    // order page_finish, retain_image, xpopup_close.
    int id;
    missingId: {
      id = R.id.page_finish;
      AppCompatTextView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.retain_image;
      AppCompatImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new XpopupVipCenterRetainBinding((ConstraintLayout) rootView, pageFinish, retainImage,
          xpopupClose);
    }
    // Reports the missing view by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
