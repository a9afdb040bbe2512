/*
 * Binds the activity_set_up layout: an XNestedScrollView root plus nine required children. Eight
 * of them are declared as SettingBar and one, debugShowView, as a plain View. inflate builds the
 * view tree and calls bind, which resolves each child id in a fixed order and constructs the
 * binding only when all nine resolve. The first id that fails to resolve is turned into its
 * resource name and thrown inside a NullPointerException, so a caller never receives a partly
 * filled binding.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XNestedScrollView;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * bind casts its argument to XNestedScrollView, so a layout whose root is another type throws
   * ClassCastException there.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final SettingBar debugInfo;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View debugShowView;

  @NonNull
  public final SettingBar partnerCenter;

  @NonNull
  public final SettingBar pureMode;

  /**
   * Assigned from the view with id ring_member_unsubscribe, not from an id matching this field's
   * name.
   */
  @NonNull
  public final SettingBar alriTiaUnsubscribe;

  @NonNull
  public final SettingBar uploadVideo;

  @NonNull
  public final SettingBar userAgreement;

  @NonNull
  public final SettingBar userMobile;

  @NonNull
  public final SettingBar userPrivacy;

  /**
   * Takes the nine children and the root as given and checks none of them. bind supplies only
   * values it has found.
   */
  public ActivitySetUpBinding(@NonNull XNestedScrollView rootView, @NonNull SettingBar debugInfo,
      @NonNull View debugShowView, @NonNull SettingBar partnerCenter, @NonNull SettingBar pureMode,
      @NonNull SettingBar alriTiaUnsubscribe, @NonNull SettingBar uploadVideo,
      @NonNull SettingBar userAgreement, @NonNull SettingBar userMobile,
      @NonNull SettingBar userPrivacy) {
    this.rootView = rootView;
    this.debugInfo = debugInfo;
    this.debugShowView = debugShowView;
    this.partnerCenter = partnerCenter;
    this.pureMode = pureMode;
    this.alriTiaUnsubscribe = alriTiaUnsubscribe;
    this.uploadVideo = uploadVideo;
    this.userAgreement = userAgreement;
    this.userMobile = userMobile;
    this.userPrivacy = userPrivacy;
  }

  /**
   * Returns the root typed as XNestedScrollView, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the method gets the inflated root back, the view bind
    // must cast. Any parent passed still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      // Attaching is manual, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root of this layout can satisfy every lookup. The ids are checked in the order below,
   * and the first miss decides the error.
   */
  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Reaching the code after this labeled block means a break fired, and id is the one that was
    // not found.
    missingId: {
      id = R.id.debug_info;
      SettingBar debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.debug_show_view;
      View debugShowView = ViewBindings.findChildViewById(rootView, id);
      if (debugShowView == null) {
        break missingId;
      }

      id = R.id.partner_center;
      SettingBar partnerCenter = ViewBindings.findChildViewById(rootView, id);
      if (partnerCenter == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      SettingBar pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      // If this lookup fails, the exception message names ring_member_unsubscribe, not
      // alriTiaUnsubscribe.
      id = R.id.ring_member_unsubscribe;
      SettingBar alriTiaUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (alriTiaUnsubscribe == null) {
        break missingId;
      }

      id = R.id.upload_video;
      SettingBar uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      SettingBar userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      SettingBar userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      // Reached only once all nine lookups have returned non-null views.
      return new ActivitySetUpBinding((XNestedScrollView) rootView, debugInfo, debugShowView,
          partnerCenter, pureMode, alriTiaUnsubscribe, uploadVideo, userAgreement, userMobile,
          userPrivacy);
    }
    // Converts the failing id into its package:type/entry resource name. For example, if
    // user_mobile is the first missing id, the message ends in id/user_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
