/*
 * Binds a share popup with a title, two share text actions and a close button to typed fields, and
 * exposes the root under two fields. The inflate methods pass the inflated root to bind. bind
 * looks up the four children in order and either returns a binding or throws a
 * NullPointerException naming the first id it did not find. Both root and rootView end up holding
 * the same ConstraintLayout object.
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

import com.elvivan.module.function.R;

public final class XpopupShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView shareFriendsCircle;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatTextView shareWeChat;

  /**
   * Holds the same object as root, because bind passes the one cast root view for both arguments,
   * so a change made through either field affects the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The arguments are in bind's order, with the root copy placed second among the children, right
   * after shareFriendsCircle.
   */
  public XpopupShareBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView shareFriendsCircle, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareTitle, @NonNull AppCompatTextView shareWeChat,
      @NonNull AppCompatImageView close) {
    this.root = root;
    this.shareFriendsCircle = shareFriendsCircle;
    this.rootView = rootView;
    this.shareTitle = shareTitle;
    this.shareWeChat = shareWeChat;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below, which
    // fails if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.xpopup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupShareBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.share_friends_circle;
      AppCompatTextView shareFriendsCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsCircle == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A root that is not a ConstraintLayout but contains
      // share_friends_circle fails here with ClassCastException; a root that lacks that id fails
      // earlier, with the NullPointerException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.share_title;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_we_chat;
      AppCompatTextView shareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChat == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as rootView2, so root and rootView both
      // refer to the same layout.
      return new XpopupShareBinding((ConstraintLayout) rootView, shareFriendsCircle, rootView2,
          shareTitle, shareWeChat, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
