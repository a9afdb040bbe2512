/*
 * Binds the xpopup_iaa_vip_open_remind layout, exposing its ConstraintLayout root, one
 * AppCompatTextView and four AppCompatImageViews as final fields. Callers get an instance from
 * either inflate overload or by passing an existing view to bind. bind looks up every child by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. Every
 * field of a returned binding is therefore non-null.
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

public final class XpopupIaaVipOpenRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView remindContent;

  @NonNull
  public final AppCompatImageView startVipCenter;

  @NonNull
  public final AppCompatImageView startWatchAd;

  @NonNull
  public final AppCompatImageView vipBackImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupIaaVipOpenRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView remindContent, @NonNull AppCompatImageView startVipCenter,
      @NonNull AppCompatImageView startWatchAd, @NonNull AppCompatImageView vipBackImage,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.remindContent = remindContent;
    this.startVipCenter = startVipCenter;
    this.startWatchAd = startWatchAd;
    this.vipBackImage = vipBackImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it and then added by hand only on request, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_iaa_vip_open_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing view in the
    // order remind_content, start_vip_center, start_watch_ad, vip_back_image, xpopup_close.
    int id;
    missingId: {
      id = R.id.remind_content;
      AppCompatTextView remindContent = ViewBindings.findChildViewById(rootView, id);
      if (remindContent == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatImageView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.start_watch_ad;
      AppCompatImageView startWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (startWatchAd == null) {
        break missingId;
      }

      id = R.id.vip_back_image;
      AppCompatImageView vipBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The four image view arguments share one type, so a swapped position here would compile but
      // attach each field to the wrong view.
      return new XpopupIaaVipOpenRemindBinding((ConstraintLayout) rootView, remindContent,
          startVipCenter, startWatchAd, vipBackImage, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
