/*
 * Binds the two-view completed-listing row, a check image and a title, under a RelativeLayout
 * root. bind checks the image first and the title second, so a row missing both reports only the
 * image id. A binding is returned only when both views exist.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LumosListingCompletedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lumosCompleteCheck;

  @NonNull
  public final TextView lumosCompletedTitle;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private LumosListingCompletedListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lumosCompleteCheck, @NonNull TextView lumosCompletedTitle) {
    this.rootView = rootView;
    this.lumosCompleteCheck = lumosCompleteCheck;
    this.lumosCompletedTitle = lumosCompletedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LumosListingCompletedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LumosListingCompletedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, because addView is then called on
    // it. With false, parent may be null and only shapes the root's layout params.
    View root = inflater.inflate(R.layout.lumos_listing_completed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LumosListingCompletedListItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.lumos_complete_check;
      ImageView lumosCompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (lumosCompleteCheck == null) {
        break missingId;
      }

      id = R.id.lumosCompletedTitle;
      TextView lumosCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lumosCompletedTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new LumosListingCompletedListItemBinding((RelativeLayout) rootView, lumosCompleteCheck,
          lumosCompletedTitle);
    }
    // The message carries the resource name rather than the raw integer, so the failing id is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
