/*
 * Resolves thirteen views of the activity_set_wall_pager_pay layout into final, non-null fields,
 * plus its ConstraintLayout root, so activity code reaches them by field instead of by id. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up each id in a
 * fixed order and builds the binding only when all thirteen are present. The first id that cannot
 * be found is converted to its resource name and thrown in a NullPointerException, so a layout
 * change that drops or renames one of these ids shows up as soon as the screen binds.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivitySetWallPagerPayBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout root must be one or a
   * ClassCastException follows.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * Held as plain View, so only View methods are available without a cast, as with wxPayCheck.
   */
  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * A ConstraintLayout Group: a visibility set on it propagates to the views it references in the
   * layout, letting those be shown or hidden in one call.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final AppCompatTextView mobileDate;

  @NonNull
  public final AppCompatTextView mobileTime;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView setWallPager;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final View wxPayCheck;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  /**
   * Copies the fourteen arguments into fields without checking them. Their non-null status is
   * established by bind before it calls this.
   */
  public ActivitySetWallPagerPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupPay,
      @NonNull AppCompatTextView mobileDate, @NonNull AppCompatTextView mobileTime,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView setWallPager,
      @NonNull AppCompatTextView startPay, @NonNull VideoView videoPlayer,
      @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
      @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.groupPay = groupPay;
    this.mobileDate = mobileDate;
    this.mobileTime = mobileTime;
    this.pageFinish = pageFinish;
    this.setWallPager = setWallPager;
    this.startPay = startPay;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayCheck = wxPayCheck;
    this.wxPayLayout = wxPayLayout;
  }

  /**
   * Exposes the root as ConstraintLayout so callers can hand it to setContentView or use its
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ActivitySetWallPagerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallPagerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the inflated root that bind
    // casts, not the parent. A non-null parent still yields matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_wall_pager_pay, parent, false);
    // The view is added by hand. With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Intended for a root of this layout. It searches beneath rootView for each of the thirteen ids
   * and either returns a full binding or throws.
   */
  @NonNull
  public static ActivitySetWallPagerPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Success leaves this block only through the return inside it. Any break lands after it with
    // id holding the view that was not found.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_check;
      View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.group_pay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      // Checked after the four payment-row ids, so a layout missing both group_pay and mobile_date
      // reports group_pay.
      id = R.id.mobile_date;
      AppCompatTextView mobileDate = ViewBindings.findChildViewById(rootView, id);
      if (mobileDate == null) {
        break missingId;
      }

      id = R.id.mobile_time;
      AppCompatTextView mobileTime = ViewBindings.findChildViewById(rootView, id);
      if (mobileTime == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_check;
      View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheck == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above has produced a view, which is why all thirteen fields
      // can be NonNull.
      return new ActivitySetWallPagerPayBinding((ConstraintLayout) rootView, aliPay, aliPayCheck,
          aliPayLayout, groupPay, mobileDate, mobileTime, pageFinish, setWallPager, startPay,
          videoPlayer, wxPay, wxPayCheck, wxPayLayout);
    }
    // Maps the numeric id back to its package:type/entry resource name, for example one ending in
    // id/mobile_time, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Since both inflate overloads end in bind, this exception propagates to their callers as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
