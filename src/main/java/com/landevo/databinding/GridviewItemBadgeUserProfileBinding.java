/*
 * Binds the badge image and name views of the gridview_item_badge_user_profile layout, whose root
 * must be a LinearLayout. inflate builds the tree and calls bind. bind looks up both views by id
 * in order, then either throws naming the first one missing or stores them as final fields via the
 * private constructor.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class GridviewItemBadgeUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewBadge;

  @NonNull
  public final AppCompatTextView tvBadgeName;

  private GridviewItemBadgeUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgViewBadge, @NonNull AppCompatTextView tvBadgeName) {
    this.rootView = rootView;
    this.imgViewBadge = imgViewBadge;
    this.tvBadgeName = tvBadgeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemBadgeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemBadgeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; attachToParent true with a
    // null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.gridview_item_badge_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemBadgeUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view not found. For
    // example, a missing R.id.tv_badge_name yields a message ending in :id/tv_badge_name.
    missingId: {
      id = R.id.img_view_badge;
      ImageView imgViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      AppCompatTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after both views are found.
      return new GridviewItemBadgeUserProfileBinding((LinearLayout) rootView, imgViewBadge,
          tvBadgeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
