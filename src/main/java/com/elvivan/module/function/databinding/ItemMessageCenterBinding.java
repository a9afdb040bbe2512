/*
 * Gives typed access to the views of a message center item: three text views and a RoundImageView
 * under a ConstraintLayout root. The inflate overloads build the layout and pass its root to bind,
 * which looks up the four children in order. A binding is built only when all four exist;
 * otherwise bind throws naming the first missing id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageContent;

  /**
   * Typed as RoundImageView rather than a plain image view, so methods of that class are available
   * without casting.
   */
  @NonNull
  public final RoundImageView messageIcon;

  @NonNull
  public final AppCompatTextView messageTime;

  @NonNull
  public final AppCompatTextView messageTitle;

  public ItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageContent, @NonNull RoundImageView messageIcon,
      @NonNull AppCompatTextView messageTime, @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageIcon = messageIcon;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any missing view breaks out with id holding that view's id; for example, if message_content
    // and message_icon are found but message_time is not, the message names message_time and
    // message_title is never looked up.
    missingId: {
      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_icon;
      // Returns null when no view under the root has this id; a view with this id that is not a
      // RoundImageView fails the implicit cast.
      RoundImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_time;
      AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; all four children are non-null at
      // this point.
      return new ItemMessageCenterBinding((ConstraintLayout) rootView, messageContent, messageIcon,
          messageTime, messageTitle);
    }
    // Only reached through a break; the resource name identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
