/*
 * Collects typed references to the views of the activity_compound_caption layout. These include a
 * timeline editor, a tab strip, a view pager, play and zoom controls and a title bar, all under a
 * LinearLayout root. inflate creates the tree and forwards its root to bind. bind resolves all
 * eighteen child views in a fixed order and either throws on the first absent one or passes them
 * all to the constructor. Every field is final and set once, so the object keeps referring to the
 * views it was bound to.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.entrance.compoundcaption.timelineEditor.NvsTimelineEditor;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;
import com.elvivan.module.valvirio.meis.edit.view.CustomViewPager;

public final class ActivityCompoundCaptionBinding implements ViewBinding {
  /**
   * The only field not found by id. It is the view passed to bind, cast to LinearLayout, and
   * getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addCaptionBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TabLayout captionStyleTab;

  @NonNull
  public final NvsTimelineEditor captionTimelineEditor;

  @NonNull
  public final ImageView comCaptionAssetFinish;

  @NonNull
  public final RelativeLayout compCaptionAssetLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playCurTime;

  @NonNull
  public final RelativeLayout timelineEditLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout zoomInBtn;

  @NonNull
  public final RelativeLayout zoomOutBtn;

  /**
   * Stores the nineteen references without checking them. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ActivityCompoundCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCaptionBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull TabLayout captionStyleTab, @NonNull NvsTimelineEditor captionTimelineEditor,
      @NonNull ImageView comCaptionAssetFinish, @NonNull RelativeLayout compCaptionAssetLayout,
      @NonNull RelativeLayout controlLayout, @NonNull Button modifyButton, @NonNull ImageView okBtn,
      @NonNull Button playBtn, @NonNull RelativeLayout playBtnLayout, @NonNull TextView playCurTime,
      @NonNull RelativeLayout timelineEditLayout, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout videoLayout, @NonNull CustomViewPager viewPager,
      @NonNull RelativeLayout zoomInBtn, @NonNull RelativeLayout zoomOutBtn) {
    this.rootView = rootView;
    this.addCaptionBtn = addCaptionBtn;
    this.bottomLayout = bottomLayout;
    this.captionStyleTab = captionStyleTab;
    this.captionTimelineEditor = captionTimelineEditor;
    this.comCaptionAssetFinish = comCaptionAssetFinish;
    this.compCaptionAssetLayout = compCaptionAssetLayout;
    this.controlLayout = controlLayout;
    this.modifyButton = modifyButton;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playCurTime = playCurTime;
    this.timelineEditLayout = timelineEditLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is detached, and LayoutInflater ignores its
    // root's layout_ attributes because there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root even when a
    // parent is given. The parent only shapes layout params here, and attaching happens in the
    // explicit addView, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_compound_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown with the root
    // already added to parent, and it stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so that on a break it carries the id that failed.
    int id;
    // Single exit for every miss. Lookups run top to bottom and stop at the first null, so only
    // the earliest absent view in this order appears in the message.
    missingId: {
      id = R.id.add_caption_btn;
      // findChildViewById casts its result to the declared type without checking. A view with this
      // id but of another class, such as a TextView here, fails with ClassCastException at this
      // assignment instead of taking the missing-id path.
      ImageView addCaptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCaptionBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.captionStyleTab;
      TabLayout captionStyleTab = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleTab == null) {
        break missingId;
      }

      id = R.id.caption_timeline_editor;
      NvsTimelineEditor captionTimelineEditor = ViewBindings.findChildViewById(rootView, id);
      if (captionTimelineEditor == null) {
        break missingId;
      }

      id = R.id.comCaptionAssetFinish;
      ImageView comCaptionAssetFinish = ViewBindings.findChildViewById(rootView, id);
      if (comCaptionAssetFinish == null) {
        break missingId;
      }

      id = R.id.compCaptionAsset_layout;
      RelativeLayout compCaptionAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (compCaptionAssetLayout == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      // Example: if modifyButton is absent, the seven lookups above succeed and id holds this
      // value at the break. The thrown message is "Missing required view with ID: " followed by
      // its full resource name.
      id = R.id.modifyButton;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      RelativeLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_cur_time;
      TextView playCurTime = ViewBindings.findChildViewById(rootView, id);
      if (playCurTime == null) {
        break missingId;
      }

      id = R.id.timeline_edit_layout;
      RelativeLayout timelineEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      RelativeLayout zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      RelativeLayout zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views. The cast of the root to
      // LinearLayout happens here, last.
      return new ActivityCompoundCaptionBinding((LinearLayout) rootView, addCaptionBtn, bottomLayout,
          captionStyleTab, captionTimelineEditor, comCaptionAssetFinish, compCaptionAssetLayout,
          controlLayout, modifyButton, okBtn, playBtn, playBtnLayout, playCurTime,
          timelineEditLayout, titleBar, videoLayout, viewPager, zoomInBtn, zoomOutBtn);
    }
    // getResourceName maps the stored id to its package:type/entry name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
