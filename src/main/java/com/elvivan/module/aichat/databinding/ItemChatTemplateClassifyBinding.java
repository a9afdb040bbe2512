/*
 * Holds typed references to the labels view, the content input field and the title text of the
 * item_chat_template_classify layout. Creation runs inflate, then bind, which checks the three
 * children in a fixed order. On the first absent child it reports that child's resource entry name
 * rather than the raw integer id. After that the binding is just a set of final references tied to
 * one view tree.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.elvivan.module.aichat.R;

public final class ItemChatTemplateClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final AppCompatEditText templateContentInput;

  @NonNull
  public final AppCompatTextView templateTitle;

  public ItemChatTemplateClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labelsView, @NonNull AppCompatEditText templateContentInput,
      @NonNull AppCompatTextView templateTitle) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.templateContentInput = templateContentInput;
    this.templateTitle = templateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater size the root from parent's layout
   * params, yet still return the root itself. The root is then added by hand, which requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_template_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTemplateClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which name is reported. With labels_view present but
      // template_content_input absent, id still holds template_content_input's id when the block
      // is left. The message then names that view, and template_title is never checked.
      id = R.id.labels_view;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.template_content_input;
      AppCompatEditText templateContentInput = ViewBindings.findChildViewById(rootView, id);
      if (templateContentInput == null) {
        break missingId;
      }

      id = R.id.template_title;
      AppCompatTextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      return new ItemChatTemplateClassifyBinding((ConstraintLayout) rootView, labelsView,
          templateContentInput, templateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
