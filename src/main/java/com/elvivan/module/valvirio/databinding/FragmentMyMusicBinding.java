/*
 * Gives typed access to the fragment_my_music layout, a RelativeLayout root with one RecyclerView.
 * inflate creates the tree and bind checks for the list before building the object.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class FragmentMyMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView musicRv;

  public FragmentMyMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView musicRv) {
    this.rootView = rootView;
    this.musicRv = musicRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same id name as FragmentLocalMusicBinding. The lookup searches only beneath this
      // rootView, so the two layouts do not interfere.
      id = R.id.music_rv;
      RecyclerView musicRv = ViewBindings.findChildViewById(rootView, id);
      if (musicRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentMyMusicBinding((RelativeLayout) rootView, musicRv);
    }
    // getResourceName turns the id kept from the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
