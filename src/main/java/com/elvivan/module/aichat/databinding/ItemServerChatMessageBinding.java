/*
 * Binds the item_server_chat_message layout, exposing its copy icon, animated cursor, message
 * text, message container and avatar as final fields. inflate produces the view tree and delegates
 * to bind. bind looks up five children one after another and either builds the binding with all of
 * them or throws, naming the first one it could not find. Nothing is looked up after construction;
 * every later access reads the stored references.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.aichat.R;

import me.charity.core.frame.RoundImageView;

public final class ItemServerChatMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyMessageContent;

  @NonNull
  public final LottieAnimationView lottieCursor;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final LinearLayoutCompat messageLayout;

  @NonNull
  public final RoundImageView userAvatar;

  public ItemServerChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyMessageContent,
      @NonNull LottieAnimationView lottieCursor, @NonNull AppCompatTextView messageContent,
      @NonNull LinearLayoutCompat messageLayout, @NonNull RoundImageView userAvatar) {
    this.rootView = rootView;
    this.copyMessageContent = copyMessageContent;
    this.lottieCursor = lottieCursor;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is always the freshly inflated layout, never parent. With
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static ItemServerChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_server_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups run in this order, and each one overwrites id first, so a failure at any step
      // leaves exactly that step's id for the error. For example, if only user_avatar is missing,
      // the first four lookups succeed and the message names user_avatar.
      id = R.id.copy_message_content;
      AppCompatImageView copyMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (copyMessageContent == null) {
        break missingId;
      }

      id = R.id.lottie_cursor;
      LottieAnimationView lottieCursor = ViewBindings.findChildViewById(rootView, id);
      if (lottieCursor == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayoutCompat messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast still requires the root to
      // be a ConstraintLayout.
      return new ItemServerChatMessageBinding((ConstraintLayout) rootView, copyMessageContent,
          lottieCursor, messageContent, messageLayout, userAvatar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // points at a layout entry. This line is only reached after a break, so id always holds the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
