/*
 * Binds the activity_result_preview layout, whose root is a ConstraintLayout, to seven typed child
 * fields: a bottom view, a PlayControlView, a RecyclerView, three text views and a video
 * container. inflate produces the tree, and bind resolves each id in declaration order. The
 * binding is built only when all seven ids are found; otherwise bind throws a NullPointerException
 * with the first missing id's name.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.PlayControlView;

public final class ActivityResultPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_view is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final PlayControlView cutEditorPlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtSave;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under txt_share must be that
   * class or a subclass or the assignment after the generic lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final RelativeLayout videoLayout;

  public ActivityResultPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull PlayControlView cutEditorPlayView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtLine, @NonNull TextView txtSave,
      @NonNull AppCompatTextView txtShare, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cutEditorPlayView = cutEditorPlayView;
    this.recyclerView = recyclerView;
    this.txtLine = txtLine;
    this.txtSave = txtSave;
    this.txtShare = txtShare;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here; addView runs just when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the id that was not found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cut_editor_play_view;
      PlayControlView cutEditorPlayView = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorPlayView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityResultPreviewBinding((ConstraintLayout) rootView, bottomView,
          cutEditorPlayView, recyclerView, txtLine, txtSave, txtShare, videoLayout);
    }
    // The numeric id is resolved to its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
