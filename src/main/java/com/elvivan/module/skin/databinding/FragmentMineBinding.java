/*
 * Gives typed references to the views of the fragment_mine layout, so callers can reach each child
 * without their own id lookups. Callers either use inflate, which inflates the layout and hands
 * its root to bind, or call bind on a view already inflated from that layout. bind looks up all 31
 * child ids in a fixed order and throws at the first one that is absent, so an instance exists
 * only when every view was found. The root is cast to ConstraintLayout, every field is final and
 * set once by the constructor, and getRoot returns the same root that was bound.
 */
package com.elvivan.module.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.skin.R;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * Each bind call builds a new instance tied to one view tree, so a re-inflated layout needs a new
 * binding rather than reuse of an old one.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id ad_container_view, so the field name and the id name differ here.
   */
  @NonNull
  public final LinearLayoutCompat adContainer;

  @NonNull
  public final AppCompatTextView aiDraw;

  @NonNull
  public final AppCompatTextView aiDrawFinishTag;

  @NonNull
  public final AppCompatTextView checkVersion;

  @NonNull
  public final AppCompatTextView commonProblem;

  @NonNull
  public final AppCompatTextView contractService;

  @NonNull
  public final AppCompatTextView logOff;

  @NonNull
  public final AppCompatTextView logOut;

  @NonNull
  public final AppCompatTextView recordInfo;

  /**
   * Typed as the XRecyclerView class from the core frame package; the view at recycler_view must
   * be that class or a subclass.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Bound to the id ring_member_unsubscribe; the field name does not follow the id, so search by
   * id when tracing it in the layout.
   */
  @NonNull
  public final AppCompatTextView alriTiaUnsubscribe;

  @NonNull
  public final AppCompatTextView setUp;

  /**
   * Together with userMenuLayout this is a ConstraintLayout container whose own children are also
   * bound here, because the lookup searches descendants and not only direct children.
   */
  @NonNull
  public final ConstraintLayout setUpLayout;

  @NonNull
  public final AppCompatTextView startVipCenter;

  @NonNull
  public final AppCompatTextView subscribeManager;

  @NonNull
  public final AppCompatTextView touristLogin;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userCallShow;

  @NonNull
  public final AppCompatImageView userCenterImage;

  @NonNull
  public final AppCompatImageView userCenterVipCenterImage;

  /**
   * Although named a title, this is an image view, so set it with drawables rather than text.
   */
  @NonNull
  public final AppCompatImageView userCenterVipCenterTitle;

  @NonNull
  public final AppCompatTextView userCenterVipEndTime;

  @NonNull
  public final AppCompatTextView userCollection;

  @NonNull
  public final AppCompatTextView userEquity;

  @NonNull
  public final AppCompatTextView userEquityCode;

  @NonNull
  public final ConstraintLayout userMenuLayout;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userReport;

  @NonNull
  public final AppCompatTextView userVipNameplate;

  @NonNull
  public final AppCompatTextView userWallPager;

  @NonNull
  public final AppCompatTextView versionName;

  /**
   * Stores the references exactly as given and checks nothing; bind is the path that guarantees
   * each argument was found and is non-null.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainer, @NonNull AppCompatTextView aiDraw,
      @NonNull AppCompatTextView aiDrawFinishTag, @NonNull AppCompatTextView checkVersion,
      @NonNull AppCompatTextView commonProblem, @NonNull AppCompatTextView contractService,
      @NonNull AppCompatTextView logOff, @NonNull AppCompatTextView logOut,
      @NonNull AppCompatTextView recordInfo, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatTextView alriTiaUnsubscribe, @NonNull AppCompatTextView setUp,
      @NonNull ConstraintLayout setUpLayout, @NonNull AppCompatTextView startVipCenter,
      @NonNull AppCompatTextView subscribeManager, @NonNull AppCompatTextView touristLogin,
      @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userCallShow,
      @NonNull AppCompatImageView userCenterImage,
      @NonNull AppCompatImageView userCenterVipCenterImage,
      @NonNull AppCompatImageView userCenterVipCenterTitle,
      @NonNull AppCompatTextView userCenterVipEndTime, @NonNull AppCompatTextView userCollection,
      @NonNull AppCompatTextView userEquity, @NonNull AppCompatTextView userEquityCode,
      @NonNull ConstraintLayout userMenuLayout, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userReport, @NonNull AppCompatTextView userVipNameplate,
      @NonNull AppCompatTextView userWallPager, @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.aiDraw = aiDraw;
    this.aiDrawFinishTag = aiDrawFinishTag;
    this.checkVersion = checkVersion;
    this.commonProblem = commonProblem;
    this.contractService = contractService;
    this.logOff = logOff;
    this.logOut = logOut;
    this.recordInfo = recordInfo;
    this.recyclerView = recyclerView;
    this.alriTiaUnsubscribe = alriTiaUnsubscribe;
    this.setUp = setUp;
    this.setUpLayout = setUpLayout;
    this.startVipCenter = startVipCenter;
    this.subscribeManager = subscribeManager;
    this.touristLogin = touristLogin;
    this.userAvatar = userAvatar;
    this.userCallShow = userCallShow;
    this.userCenterImage = userCenterImage;
    this.userCenterVipCenterImage = userCenterVipCenterImage;
    this.userCenterVipCenterTitle = userCenterVipCenterTitle;
    this.userCenterVipEndTime = userCenterVipEndTime;
    this.userCollection = userCollection;
    this.userEquity = userEquity;
    this.userEquityCode = userEquityCode;
    this.userMenuLayout = userMenuLayout;
    this.userName = userName;
    this.userReport = userReport;
    this.userVipNameplate = userVipNameplate;
    this.userWallPager = userWallPager;
    this.versionName = versionName;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params of the layout's root are not resolved against any container
   * and the view is left unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root; inflating with true
    // would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root whether or not it was attached, so attaching changes nothing
    // about which views are found.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every one of the 31 ids below; any id that
   * is absent ends in a NullPointerException and no partial binding is returned.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order; reordering them only changes which
      // missing id is reported when several are absent.
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ai_draw;
      // The result type is taken from the variable, so a view of the wrong class under this id
      // fails with a ClassCastException here rather than at the missing-view check.
      AppCompatTextView aiDraw = ViewBindings.findChildViewById(rootView, id);
      if (aiDraw == null) {
        break missingId;
      }

      id = R.id.ai_draw_finish_tag;
      AppCompatTextView aiDrawFinishTag = ViewBindings.findChildViewById(rootView, id);
      if (aiDrawFinishTag == null) {
        break missingId;
      }

      id = R.id.check_version;
      AppCompatTextView checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.common_problem;
      AppCompatTextView commonProblem = ViewBindings.findChildViewById(rootView, id);
      if (commonProblem == null) {
        break missingId;
      }

      id = R.id.contract_service;
      AppCompatTextView contractService = ViewBindings.findChildViewById(rootView, id);
      if (contractService == null) {
        break missingId;
      }

      id = R.id.log_off;
      AppCompatTextView logOff = ViewBindings.findChildViewById(rootView, id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.log_out;
      AppCompatTextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.record_info;
      AppCompatTextView recordInfo = ViewBindings.findChildViewById(rootView, id);
      if (recordInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup searches the children of rootView and their descendants but not rootView
      // itself, so a root that carries one of these ids does not satisfy it.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ring_member_unsubscribe;
      AppCompatTextView alriTiaUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (alriTiaUnsubscribe == null) {
        break missingId;
      }

      id = R.id.set_up;
      AppCompatTextView setUp = ViewBindings.findChildViewById(rootView, id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.set_up_layout;
      ConstraintLayout setUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (setUpLayout == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.subscribe_manager;
      AppCompatTextView subscribeManager = ViewBindings.findChildViewById(rootView, id);
      if (subscribeManager == null) {
        break missingId;
      }

      id = R.id.tourist_login;
      AppCompatTextView touristLogin = ViewBindings.findChildViewById(rootView, id);
      if (touristLogin == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_call_show;
      AppCompatTextView userCallShow = ViewBindings.findChildViewById(rootView, id);
      if (userCallShow == null) {
        break missingId;
      }

      id = R.id.user_center_image;
      AppCompatImageView userCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (userCenterImage == null) {
        break missingId;
      }

      id = R.id.user_center_vip_center_image;
      AppCompatImageView userCenterVipCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (userCenterVipCenterImage == null) {
        break missingId;
      }

      id = R.id.user_center_vip_center_title;
      AppCompatImageView userCenterVipCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCenterVipCenterTitle == null) {
        break missingId;
      }

      id = R.id.user_center_vip_end_time;
      AppCompatTextView userCenterVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (userCenterVipEndTime == null) {
        break missingId;
      }

      id = R.id.user_collection;
      AppCompatTextView userCollection = ViewBindings.findChildViewById(rootView, id);
      if (userCollection == null) {
        break missingId;
      }

      id = R.id.user_equity;
      AppCompatTextView userEquity = ViewBindings.findChildViewById(rootView, id);
      if (userEquity == null) {
        break missingId;
      }

      id = R.id.user_equity_code;
      AppCompatTextView userEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (userEquityCode == null) {
        break missingId;
      }

      id = R.id.user_menu_layout;
      ConstraintLayout userMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMenuLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_report;
      AppCompatTextView userReport = ViewBindings.findChildViewById(rootView, id);
      if (userReport == null) {
        break missingId;
      }

      id = R.id.user_vip_nameplate;
      AppCompatTextView userVipNameplate = ViewBindings.findChildViewById(rootView, id);
      if (userVipNameplate == null) {
        break missingId;
      }

      id = R.id.user_wall_pager;
      AppCompatTextView userWallPager = ViewBindings.findChildViewById(rootView, id);
      if (userWallPager == null) {
        break missingId;
      }

      id = R.id.version_name;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 31 lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException even when every child was found.
      return new FragmentMineBinding((ConstraintLayout) rootView, adContainer, aiDraw,
          aiDrawFinishTag, checkVersion, commonProblem, contractService, logOff, logOut, recordInfo,
          recyclerView, alriTiaUnsubscribe, setUp, setUpLayout, startVipCenter,
          subscribeManager, touristLogin, userAvatar, userCallShow, userCenterImage,
          userCenterVipCenterImage, userCenterVipCenterTitle, userCenterVipEndTime, userCollection,
          userEquity, userEquityCode, userMenuLayout, userName, userReport, userVipNameplate,
          userWallPager, versionName);
    }
    // Reached only by a break, when id still holds the last id assigned; for example, if every
    // lookup before user_avatar succeeds and that one returns null, id is R.id.user_avatar and the
    // name resolves to package:id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, so callers never test
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
