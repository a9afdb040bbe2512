/*
 * Gives typed access to the fragment_local_music layout, a RelativeLayout root holding one
 * RecyclerView. inflate builds the tree and passes it to bind, which throws NullPointerException
 * if the list is absent.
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

public final class FragmentLocalMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView musicRv;

  public FragmentLocalMusicBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that, after a break, it still names the missing
    // view for the error message.
    missingId: {
      id = R.id.music_rv;
      RecyclerView musicRv = ViewBindings.findChildViewById(rootView, id);
      if (musicRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLocalMusicBinding((RelativeLayout) rootView, musicRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
