/*
 * Holds non-null references to the page_finish, start_vip_center, video_player and
 * vip_remind_content views of the activity_set_call_show_vip_remind layout, plus its
 * ConstraintLayout root. Both inflate overloads create the view tree and delegate to bind, so
 * every instance they return comes from a successful lookup of all four ids. A missing id aborts
 * bind with a NullPointerException whose message is that id's resource name.
 */
package com.elvivan.module.function.databinding;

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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivitySetCallShowVipRemindBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this root type is a requirement on the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startVipCenter;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView vipRemindContent;

  /**
   * Assigns the fields without validation. bind is the caller that has already ensured each
   * argument is non-null.
   */
  public ActivitySetCallShowVipRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startVipCenter,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView vipRemindContent) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.startVipCenter = startVipCenter;
    this.videoPlayer = videoPlayer;
    this.vipRemindContent = vipRemindContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the XML root's layout_ attributes are left unresolved until
   * the view is placed in a container.
   */
  @NonNull
  public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the return value is the inflated root and not
    // the parent. That matters because bind casts it.
    View root = inflater.inflate(R.layout.activity_set_call_show_vip_remind, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but only a root of this layout has all four ids beneath it. Each id is
   * looked up in the order listed.
   */
  @NonNull
  public static ActivitySetCallShowVipRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Execution continues past this block only through a break, with id set to the view that was
    // absent.
    missingId: {
      // page_finish is checked first, so a root lacking every id reports page_finish.
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vip_remind_content;
      AppCompatTextView vipRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (vipRemindContent == null) {
        break missingId;
      }

      // All four views exist at this point, so the binding is complete.
      return new ActivitySetCallShowVipRemindBinding((ConstraintLayout) rootView, pageFinish,
          startVipCenter, videoPlayer, vipRemindContent);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
