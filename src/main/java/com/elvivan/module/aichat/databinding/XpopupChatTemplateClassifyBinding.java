/*
 * Binds xpopup_chat_template_classify, whose root is a FrameLayout holding a recycler view, a send
 * text and a template name text. inflate builds the tree and calls bind, which looks up the three
 * children in order. bind throws on the first absent child, naming it by resource entry. The
 * binding itself only keeps the four references.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupChatTemplateClassifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sendMessage;

  @NonNull
  public final AppCompatTextView templateName;

  public XpopupChatTemplateClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView sendMessage,
      @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sendMessage = sendMessage;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params and returns the FrameLayout root. When
   * attachToParent is true, the root is added afterwards and parent must be non-null.
   */
  @NonNull
  public static XpopupChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_chat_template_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChatTemplateClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for reporting. With recycler_view and send_message present but template_name
      // missing, id holds template_name's id at the break, and the message names that view.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatTextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; other root types throw ClassCastException.
      return new XpopupChatTemplateClassifyBinding((FrameLayout) rootView, recyclerView, sendMessage,
          templateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
