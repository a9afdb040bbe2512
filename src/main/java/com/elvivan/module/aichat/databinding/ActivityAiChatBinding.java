/*
 * Holds typed references to the activity_ai_chat layout: a ConstraintLayout root plus eleven child
 * views looked up by id. inflate() builds the layout detached, optionally adds it to a parent, and
 * hands it to bind(). bind() looks up each child in a fixed order and either builds the holder or
 * throws with the name of the first id it could not find.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.bar.TitleBar;
import com.elvivan.module.aichat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityAiChatBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind() casts the view it is given to ConstraintLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearChatRecord;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sendMessage;

  @NonNull
  public final AppCompatImageView sendMessageImage;

  @NonNull
  public final LottieAnimationView sendMessageWait;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final XRecyclerView templateRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView useTutorial;

  /**
   * Stores the references as given with no checks; bind() is the path that confirms every lookup
   * succeeded.
   */
  public ActivityAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearChatRecord, @NonNull ConstraintLayout inputLayout,
      @NonNull AppCompatEditText messageInput, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatImageView sendMessage, @NonNull AppCompatImageView sendMessageImage,
      @NonNull LottieAnimationView sendMessageWait, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull XRecyclerView templateRecyclerView, @NonNull TitleBar titleBar,
      @NonNull AppCompatImageView useTutorial) {
    this.rootView = rootView;
    this.clearChatRecord = clearChatRecord;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.recyclerView = recyclerView;
    this.sendMessage = sendMessage;
    this.sendMessageImage = sendMessageImage;
    this.sendMessageWait = sendMessageWait;
    this.smartRefreshLayout = smartRefreshLayout;
    this.templateRecyclerView = templateRecyclerView;
    this.titleBar = titleBar;
    this.useTutorial = useTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, not the parent,
    // which is the view bind() needs.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if clear_chat_record, input_layout and message_input are found but recycler_view is
    // not, the break runs with id equal to R.id.recycler_view, and the exception names that
    // resource.
    missingId: {
      id = R.id.clear_chat_record;
      // findChildViewById searches below rootView, not rootView itself; when several views are
      // missing, the lookup order decides which id gets reported.
      AppCompatImageView clearChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearChatRecord == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_image;
      AppCompatImageView sendMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageImage == null) {
        break missingId;
      }

      id = R.id.send_message_wait;
      LottieAnimationView sendMessageWait = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageWait == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.template_recycler_view;
      XRecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templateRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.use_tutorial;
      AppCompatImageView useTutorial = ViewBindings.findChildViewById(rootView, id);
      if (useTutorial == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null.
      return new ActivityAiChatBinding((ConstraintLayout) rootView, clearChatRecord, inputLayout,
          messageInput, recyclerView, sendMessage, sendMessageImage, sendMessageWait,
          smartRefreshLayout, templateRecyclerView, titleBar, useTutorial);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
