/*
 * Binds the fragment_guide_page layout, whose one required descendant is a VideoView under
 * video_player. inflate builds the tree and passes its root to bind; bind throws a
 * NullPointerException naming video_player if it is absent, otherwise casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.elvivan.module.common.widget.VideoView;

public final class FragmentGuidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoPlayer;

  public FragmentGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root is returned; addView attaches it afterwards
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, any failure always names video_player.
      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when the VideoView was found; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGuidePageBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
