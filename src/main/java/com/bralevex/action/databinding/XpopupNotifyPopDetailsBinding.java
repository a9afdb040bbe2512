/*
 * Binds the xpopup_notify_pop_details layout, whose ConstraintLayout root holds one required image
 * view. inflate loads the layout and passes its root to bind, which looks up that single child by
 * id and throws if it is absent.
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

import com.bralevex.action.R;

public final class XpopupNotifyPopDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView notifyImage;

  public XpopupNotifyPopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView notifyImage) {
    this.rootView = rootView;
    this.notifyImage = notifyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupNotifyPopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupNotifyPopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_notify_pop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupNotifyPopDetailsBinding bind(@NonNull View rootView) {
    // With just one required child there is no labeled block. The check throws directly, naming
    // the view in package:id/notify_image form.
    int id = R.id.notify_image;
    AppCompatImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
    if (notifyImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    return new XpopupNotifyPopDetailsBinding((ConstraintLayout) rootView, notifyImage);
  }
}
