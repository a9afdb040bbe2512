/*
 * Holds typed references to the views of the xpopup_push_notification layout, plus its
 * ConstraintLayout root. The views are a mix of AppCompat views, a RoundImageView and two
 * BLTextView instances. The inflate overloads build the tree and pass it to bind, which looks up
 * each child by id in field order and throws naming the first one missing. Unlike the child views,
 * rootLayout is not looked up: bind casts the root itself, so rootLayout and rootView hold the
 * same object.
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
import com.noober.background.view.BLTextView;

import me.charity.core.frame.RoundImageView;

public final class XpopupPushNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView notificationContent;

  @NonNull
  public final RoundImageView notificationLargeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView notificationSmallIcon;

  @NonNull
  public final AppCompatTextView notificationTime;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final BLTextView startEquity;

  @NonNull
  public final BLTextView xpopupClose;

  /**
   * Stores the views without checks; bind is the path that confirms each one exists before calling
   * this.
   */
  public XpopupPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView notificationContent,
      @NonNull RoundImageView notificationLargeIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView notificationSmallIcon,
      @NonNull AppCompatTextView notificationTime, @NonNull AppCompatTextView notificationTitle,
      @NonNull BLTextView startEquity, @NonNull BLTextView xpopupClose) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationLargeIcon = notificationLargeIcon;
    this.rootLayout = rootLayout;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.startEquity = startEquity;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always gets the layout root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.xpopup_push_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_content;
      AppCompatTextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_large_icon;
      // A view under notification_large_icon that is not a RoundImageView fails with
      // ClassCastException at this assignment.
      RoundImageView notificationLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the five
      // remaining ids are looked up, so this failure shows even when a later child is also
      // missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.notification_small_icon;
      AppCompatImageView notificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.notification_time;
      AppCompatTextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.start_equity;
      BLTextView startEquity = ViewBindings.findChildViewById(rootView, id);
      if (startEquity == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      // xpopup_close is typed as BLTextView here, so the layout's view under that id must be of
      // that class or a subclass.
      BLTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootLayout.
      return new XpopupPushNotificationBinding((ConstraintLayout) rootView, notificationContent,
          notificationLargeIcon, rootLayout, notificationSmallIcon, notificationTime,
          notificationTitle, startEquity, xpopupClose);
    }
    // id holds the id of the lookup that returned null, since every step sets it before looking
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
