/*
 * Holds typed references to the views of the activity_splash layout, so callers reach them without
 * repeated lookups. Control enters through an inflate overload, which builds the view tree and
 * hands its root to bind, or through bind directly for a tree inflated elsewhere. bind looks up
 * fifteen descendants by id in a fixed order and, once every one is found, passes them with the
 * root to the constructor. The first id it cannot find ends the call with a NullPointerException
 * naming that id. Fields are final and set once, so they keep pointing at the views found during
 * bind even if the tree later changes.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.bralevex.action.widget.StripeProgressBar;
import com.elvivan.module.common.widget.VideoView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Top view of the layout, also returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references rather than holding
   * them as children.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final AppCompatImageView loginTitle;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final ConstraintLayout mobileLoginLayout;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final StripeProgressBar stripeProgressBar;

  @NonNull
  public final AppCompatTextView stripeProgressBarText;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final VideoView videoPlayer;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull Group loadingGroup, @NonNull AppCompatImageView loginLogo,
      @NonNull AppCompatImageView loginTitle, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileLogin, @NonNull ConstraintLayout mobileLoginLayout,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull StripeProgressBar stripeProgressBar, @NonNull AppCompatTextView stripeProgressBarText,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
    this.loadingGroup = loadingGroup;
    this.loginLogo = loginLogo;
    this.loginTitle = loginTitle;
    this.mobileInput = mobileInput;
    this.mobileLogin = mobileLogin;
    this.mobileLoginLayout = mobileLoginLayout;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.stripeProgressBar = stripeProgressBar;
    this.stripeProgressBarText = stripeProgressBarText;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the call returns the inflated root rather
    // than the parent; the parent is still given so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent when attachToParent is true, because parent.addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id fails here even though the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and names
    // the view that was not found.
    int id;
    // Every failed lookup breaks to the error path below; reaching the return means all fifteen
    // views were found.
    missingId: {
      // id is set before each lookup, so the lookup order decides which id is reported: if
      // ad_layout and video_player are both absent, the message names ad_layout.
      id = R.id.ad_container_view;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; its result is cast to the variable's type, so a view of another class under this id
      // fails with ClassCastException instead of null.
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.login_logo;
      AppCompatImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatImageView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.mobile_login_layout;
      ConstraintLayout mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginLayout == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.stripe_progress_bar;
      StripeProgressBar stripeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stripeProgressBar == null) {
        break missingId;
      }

      id = R.id.stripe_progress_bar_text;
      AppCompatTextView stripeProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (stripeProgressBarText == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrongly typed root with missing
      // ids reports the missing id first.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          loadingGroup, loginLogo, loginTitle, mobileInput, mobileLogin, mobileLoginLayout,
          sendSmsCode, smsCodeInput, stripeProgressBar, stripeProgressBarText, userAgreement,
          userAgreementContent, videoPlayer);
    }
    // getResourceName turns the int id into its package-qualified name ending in id/ and the
    // layout entry, such as id/login_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying that resolved name, not the raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
