/*
 * Binds item_user_chat_message, exposing its copy icon, message text and avatar. The inflate
 * overloads build the view tree and pass it to bind. bind finds the three children in order and
 * throws with the resource name of the first one that is absent.
 */
package com.elvivan.module.aichat.databinding;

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

import com.elvivan.module.aichat.R;

import me.charity.core.frame.RoundImageView;

public final class ItemUserChatMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyMessageContent;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final RoundImageView userAvatar;

  /**
   * Takes views that were already found; callers using this constructor directly bypass the
   * missing-view checks in bind.
   */
  public ItemUserChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyMessageContent, @NonNull AppCompatTextView messageContent,
      @NonNull RoundImageView userAvatar) {
    this.rootView = rootView;
    this.copyMessageContent = copyMessageContent;
    this.messageContent = messageContent;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding always wraps the newly inflated root. Attaching is done by addView after
   * inflation, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemUserChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so the break carries the failing id. If
      // copy_message_content exists but message_content does not, the exception names
      // message_content and user_avatar is never searched.
      id = R.id.copy_message_content;
      AppCompatImageView copyMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (copyMessageContent == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all three lookups succeeded.
      return new ItemUserChatMessageBinding((ConstraintLayout) rootView, copyMessageContent,
          messageContent, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
