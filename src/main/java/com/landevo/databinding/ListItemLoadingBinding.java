/*
 * Binds a loading row rooted in a FrameLayout to its single progress bar. Both inflate overloads
 * lead to bind, which returns a binding only if the progress bar id is present beneath the root
 * and otherwise throws with that id's resource name.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarAlbumSelect;

  private ListItemLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarAlbumSelect) {
    this.rootView = rootView;
    this.progressBarAlbumSelect = progressBarAlbumSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the FrameLayout root's own layout attributes unresolved, so the caller
    // must provide layout parameters when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against parent
    // without adding it; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar_album_select;
      ProgressBar progressBarAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAlbumSelect == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other class.
      return new ListItemLoadingBinding((FrameLayout) rootView, progressBarAlbumSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
