/*
 * Binds the xpopup_call_show_app_guide layout, holding its ConstraintLayout root and six required
 * children: a progress bar with its text and group, a download text view, a VideoView and a close
 * image. The inflate overloads inflate the layout without attaching it, attach it only on request,
 * and then call bind. bind looks up the children in a fixed order and throws, naming the first id
 * it cannot find, so a returned instance never has a null field.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.VideoView;

public final class XpopupCallShowAppGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final AppCompatTextView progressContent;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so it
   * can show or hide several progress views together.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AppCompatTextView startDownloadApp;

  /**
   * The VideoView from this module's widget package, not the platform android.widget.VideoView.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupCallShowAppGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadProgressBar, @NonNull AppCompatTextView progressContent,
      @NonNull Group progressGroup, @NonNull AppCompatTextView startDownloadApp,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.downloadProgressBar = downloadProgressBar;
    this.progressContent = progressContent;
    this.progressGroup = progressGroup;
    this.startDownloadApp = startDownloadApp;
    this.videoPlayer = videoPlayer;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCallShowAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCallShowAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params and the root is not attached here, so bind gets
    // the inflated root itself. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.xpopup_call_show_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCallShowAppGuideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; any null result breaks to the throw below with id still
    // set to the absent view. Because the lookups run in sequence, only the first missing one is
    // reported.
    missingId: {
      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_content;
      AppCompatTextView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.start_download_app;
      AppCompatTextView startDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (startDownloadApp == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new XpopupCallShowAppGuideBinding((ConstraintLayout) rootView, downloadProgressBar,
          progressContent, progressGroup, startDownloadApp, videoPlayer, xpopupClose);
    }
    // Resolves the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
