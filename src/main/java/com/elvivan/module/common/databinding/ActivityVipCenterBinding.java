/*
 * Binds the activity_vip_center layout to typed fields, so callers reach its 29 child views and
 * root without their own lookups. Both inflate overloads end in bind, and callers can also hand an
 * already inflated root to bind directly. bind resolves every child id under the root in a fixed
 * order and builds an instance only when all of them are found; otherwise it throws with the
 * resource name of the first id that failed. All fields are final and set once in the constructor,
 * so an instance keeps pointing at the one view tree it was bound to.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.AutoPollRecyclerView;
import com.elvivan.module.common.widget.VideoView;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * Holds references only and performs no view work itself; every field is filled from a single
 * successful bind.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one or binding fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final View aliPayView;

  @NonNull
  public final AutoPollRecyclerView carouselImageRecyclerView;

  @NonNull
  public final BannerViewPager carouselTextBanner;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final LinearLayoutCompat newUserEnjoyCountDownLayout;

  @NonNull
  public final AppCompatTextView newUserEnjoyLabel;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references in the
   * layout rather than to a view of its own.
   */
  @NonNull
  public final Group newUserEnjoyLayoutGroup;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * Also a Group, so toggling it shows or hides its referenced views together.
   */
  @NonNull
  public final Group payTypeGroup;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ConstraintLayout startPayLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final View wxPayView;

  /**
   * Nothing here checks that the arguments belong to rootView's tree; bind is the path that
   * resolves them from that tree before calling this.
   */
  public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull View aliPayView, @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull BannerViewPager carouselTextBanner, @NonNull AppCompatTextView countDownMillis,
      @NonNull AppCompatTextView countDownMin, @NonNull AppCompatTextView countDownSec,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull AppCompatTextView focusRecordTime,
      @NonNull RoundImageView focusUserAvatar, @NonNull AppCompatTextView focusUserName,
      @NonNull LinearLayoutCompat newUserEnjoyCountDownLayout,
      @NonNull AppCompatTextView newUserEnjoyLabel, @NonNull Group newUserEnjoyLayoutGroup,
      @NonNull XRecyclerView packageRecyclerView, @NonNull AppCompatImageView pageFinish,
      @NonNull Group payTypeGroup, @NonNull AppCompatTextView paymentAgreement,
      @NonNull View paymentAgreementCheckbox, @NonNull AppCompatImageView paymentAgreementDesc,
      @NonNull ConstraintLayout singleWxPay, @NonNull AppCompatTextView startPay,
      @NonNull ConstraintLayout startPayLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull View wxPayView) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayView = aliPayView;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.carouselTextBanner = carouselTextBanner;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.newUserEnjoyCountDownLayout = newUserEnjoyCountDownLayout;
    this.newUserEnjoyLabel = newUserEnjoyLabel;
    this.newUserEnjoyLayoutGroup = newUserEnjoyLayoutGroup;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.payTypeGroup = payTypeGroup;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.singleWxPay = singleWxPay;
    this.startPay = startPay;
    this.startPayLayout = startPayLayout;
    this.titleLayout = titleLayout;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayView = wxPayView;
  }

  /**
   * Satisfies ViewBinding while returning the concrete ConstraintLayout type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build LayoutParams from and the
   * root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so an inflated layout that lacks a required id throws here instead
   * of returning a partial binding.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build LayoutParams from the root's layout attributes;
    // attaching is left to the next step, so root is the inflated view itself rather than parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails here the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is assigned just before each lookup, so a break leaves it holding the id that failed; for
    // example, if ali_pay resolves but ali_pay_layout does not, the second check breaks with id
    // equal to R.id.ali_pay_layout and no later lookup is attempted.
    missingId: {
      id = R.id.ali_pay;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches, which is what each following null check tests.
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_view;
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.carousel_image_recycler_view;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-id path.
      AutoPollRecyclerView carouselImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_text_banner;
      BannerViewPager carouselTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextBanner == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
        break missingId;
      }

      id = R.id.focus_record_layout;
      ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordLayout == null) {
        break missingId;
      }

      id = R.id.focus_record_time;
      AppCompatTextView focusRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordTime == null) {
        break missingId;
      }

      id = R.id.focus_user_avatar;
      RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (focusUserAvatar == null) {
        break missingId;
      }

      id = R.id.focus_user_name;
      AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
      if (focusUserName == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_count_down_layout;
      LinearLayoutCompat newUserEnjoyCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyCountDownLayout == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_label;
      AppCompatTextView newUserEnjoyLabel = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLabel == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_layout_group;
      // A Group is looked up like any other view, so it also needs an id in this layout or binding
      // stops here.
      Group newUserEnjoyLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLayoutGroup == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.pay_type_group;
      Group payTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroup == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_layout;
      ConstraintLayout startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Typed as the module's own VideoView widget, so the view behind video_player in this layout
      // must be that class for the cast on assignment to succeed.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_view;
      View wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the arguments must follow the constructor's
      // parameter order exactly, since neighbours such as countDownMin and countDownSec share a
      // type and a swap would compile yet bind the wrong views.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          aliPayView, carouselImageRecyclerView, carouselTextBanner, countDownMillis, countDownMin,
          countDownSec, focusRecordLayout, focusRecordTime, focusUserAvatar, focusUserName,
          newUserEnjoyCountDownLayout, newUserEnjoyLabel, newUserEnjoyLayoutGroup,
          packageRecyclerView, pageFinish, payTypeGroup, paymentAgreement, paymentAgreementCheckbox,
          paymentAgreementDesc, singleWxPay, startPay, startPayLayout, titleLayout, videoPlayer,
          wxPay, wxPayLayout, wxPayView);
    }
    // Reached only through a break, so id names the failing view; getResourceName returns the
    // package:type/entry form, for example a name ending in id/wx_pay_view when that last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException, in line with the non-null fields, rather than
    // by returning a binding with null members.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
