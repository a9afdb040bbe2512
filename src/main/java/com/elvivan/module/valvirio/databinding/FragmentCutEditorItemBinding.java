/*
 * Wraps the fragment_cut_editor_item layout tree, a LinearLayout root plus nine child views, in
 * one object whose final fields give typed access to those children. Both inflate overloads end in
 * bind, which looks up each child by id and then builds the object, so every field is set once and
 * is non-null afterwards. A caller either inflates a fresh tree through inflate or hands an
 * already inflated root to bind. In both cases a layout lacking any of the nine ids fails at once
 * instead of yielding a partial binding.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class FragmentCutEditorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView editorShadow;

  @NonNull
  public final RelativeLayout fragmentEditorItemContainer;

  @NonNull
  public final TextView fragmentEditorItemCount;

  @NonNull
  public final ImageView fragmentEditorItemEditorClock;

  @NonNull
  public final LinearLayout fragmentEditorItemEditorCover;

  @NonNull
  public final ImageView fragmentEditorItemEditorEditIcon;

  @NonNull
  public final TextView fragmentEditorItemEditorEditText;

  @NonNull
  public final ImageView fragmentEditorItemImg;

  @NonNull
  public final TextView fragmentEditorItemText;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees every
   * argument was found in the same tree.
   */
  public FragmentCutEditorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editorShadow, @NonNull RelativeLayout fragmentEditorItemContainer,
      @NonNull TextView fragmentEditorItemCount, @NonNull ImageView fragmentEditorItemEditorClock,
      @NonNull LinearLayout fragmentEditorItemEditorCover,
      @NonNull ImageView fragmentEditorItemEditorEditIcon,
      @NonNull TextView fragmentEditorItemEditorEditText, @NonNull ImageView fragmentEditorItemImg,
      @NonNull TextView fragmentEditorItemText) {
    this.rootView = rootView;
    this.editorShadow = editorShadow;
    this.fragmentEditorItemContainer = fragmentEditorItemContainer;
    this.fragmentEditorItemCount = fragmentEditorItemCount;
    this.fragmentEditorItemEditorClock = fragmentEditorItemEditorClock;
    this.fragmentEditorItemEditorCover = fragmentEditorItemEditorCover;
    this.fragmentEditorItemEditorEditIcon = fragmentEditorItemEditorEditIcon;
    this.fragmentEditorItemEditorEditText = fragmentEditorItemEditorEditText;
    this.fragmentEditorItemImg = fragmentEditorItemImg;
    this.fragmentEditorItemText = fragmentEditorItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent and leaves the adding to the next step. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cut_editor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutEditorItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id in id before searching, so a break leaves id
    // naming exactly the view that was not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.editor_shadow;
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none matches.
      ImageView editorShadow = ViewBindings.findChildViewById(rootView, id);
      if (editorShadow == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_container;
      RelativeLayout fragmentEditorItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemContainer == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_count;
      TextView fragmentEditorItemCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemCount == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_clock;
      ImageView fragmentEditorItemEditorClock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorClock == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_cover;
      LinearLayout fragmentEditorItemEditorCover = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorCover == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_edit_icon;
      ImageView fragmentEditorItemEditorEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorEditIcon == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_edit_text;
      TextView fragmentEditorItemEditorEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorEditText == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_img;
      ImageView fragmentEditorItemImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemImg == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_text;
      TextView fragmentEditorItemText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragmentCutEditorItemBinding((LinearLayout) rootView, editorShadow,
          fragmentEditorItemContainer, fragmentEditorItemCount, fragmentEditorItemEditorClock,
          fragmentEditorItemEditorCover, fragmentEditorItemEditorEditIcon,
          fragmentEditorItemEditorEditText, fragmentEditorItemImg, fragmentEditorItemText);
    }
    // Turns the failing id into its full package:id/entry resource name. Example: if editor_shadow
    // is found but fragment_editor_item_container is not, id still holds the container's id, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
