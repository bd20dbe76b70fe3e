/*
 * Binds the badge image and text of the gridview_item_badge_job_detail layout, whose root must be
 * a LinearLayout. inflate passes the new tree to bind. bind finds both views by id in order,
 * throws NullPointerException naming the first missing one, and otherwise builds the instance with
 * both as final fields.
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

public final class GridviewItemBadgeJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final AppCompatTextView badgeText;

  private GridviewItemBadgeJobDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeImage, @NonNull AppCompatTextView badgeText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemBadgeJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams, and the caller must
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemBadgeJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_item_badge_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemBadgeJobDetailBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badgeText;
      // The generic lookup is cast to AppCompatTextView on assignment, so a view of an unrelated
      // class under R.id.badgeText throws ClassCastException rather than breaking.
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new GridviewItemBadgeJobDetailBinding((LinearLayout) rootView, badgeImage, badgeText);
    }
    // getResourceName turns id into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
