/*
 * Binds the views of layout activity_ai_dongman to typed fields so callers reach them without
 * their own findViewById calls. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up sixteen child views in a fixed order and, if all are present, passes them with the root to
 * the constructor. The first absent view aborts with a NullPointerException naming its resource.
 * The resulting object holds only final references, so it stays tied to the one view tree it was
 * built from.
 */
package com.elvivan.module.valvirio.databinding;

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

import com.elvivan.module.valvirio.R;
import com.elvivan.module.common.widget.VideoView;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityAiDongmanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView hotText;

  @NonNull
  public final AppCompatTextView inputVideo;

  @NonNull
  public final AppCompatTextView inputVideoTwo;

  @NonNull
  public final AppCompatTextView makeRecord;

  /**
   * makingTag and videoMute are held as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View makingTag;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView titleBg;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView txtAidmText;

  @NonNull
  public final AppCompatTextView txtStyleTag;

  @NonNull
  public final View videoMute;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final XRecyclerView videoRecyclerView;

  /**
   * Stores each reference as given; bind checks that none is null before calling it, while any
   * other caller must keep that rule itself.
   */
  public ActivityAiDongmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView hotText,
      @NonNull AppCompatTextView inputVideo, @NonNull AppCompatTextView inputVideoTwo,
      @NonNull AppCompatTextView makeRecord, @NonNull View makingTag,
      @NonNull AppCompatImageView pageFinish, @NonNull XRecyclerView recyclerView,
      @NonNull XNestedScrollView scrollView, @NonNull AppCompatImageView titleBg,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView txtAidmText,
      @NonNull AppCompatTextView txtStyleTag, @NonNull View videoMute,
      @NonNull VideoView videoPlayer, @NonNull XRecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.desc = desc;
    this.hotText = hotText;
    this.inputVideo = inputVideo;
    this.inputVideoTwo = inputVideoTwo;
    this.makeRecord = makeRecord;
    this.makingTag = makingTag;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBg = titleBg;
    this.titleLayout = titleLayout;
    this.txtAidmText = txtAidmText;
    this.txtStyleTag = txtStyleTag;
    this.videoMute = videoMute;
    this.videoPlayer = videoPlayer;
    this.videoRecyclerView = videoRecyclerView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no LayoutParams from
   * a parent until something adds it to one.
   */
  @NonNull
  public static ActivityAiDongmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDongmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies LayoutParams.
    // Attaching is done by addView below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_ai_dongman, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDongmanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found. Views are checked in this order, so if hot_text and title_bg are
    // both missing, only hot_text is reported.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hot_text;
      AppCompatTextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.input_video;
      AppCompatTextView inputVideo = ViewBindings.findChildViewById(rootView, id);
      if (inputVideo == null) {
        break missingId;
      }

      id = R.id.input_video_two;
      AppCompatTextView inputVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputVideoTwo == null) {
        break missingId;
      }

      id = R.id.make_record;
      AppCompatTextView makeRecord = ViewBindings.findChildViewById(rootView, id);
      if (makeRecord == null) {
        break missingId;
      }

      id = R.id.making_tag;
      View makingTag = ViewBindings.findChildViewById(rootView, id);
      if (makingTag == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bg;
      AppCompatImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_aidm_text;
      AppCompatTextView txtAidmText = ViewBindings.findChildViewById(rootView, id);
      if (txtAidmText == null) {
        break missingId;
      }

      id = R.id.txt_style_tag;
      AppCompatTextView txtStyleTag = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleTag == null) {
        break missingId;
      }

      id = R.id.video_mute;
      View videoMute = ViewBindings.findChildViewById(rootView, id);
      if (videoMute == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      XRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityAiDongmanBinding((ConstraintLayout) rootView, desc, hotText, inputVideo,
          inputVideoTwo, makeRecord, makingTag, pageFinish, recyclerView, scrollView, titleBg,
          titleLayout, txtAidmText, txtStyleTag, videoMute, videoPlayer, videoRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
