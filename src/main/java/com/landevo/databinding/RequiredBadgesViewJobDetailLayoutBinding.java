/*
 * Binds R.layout.required_badges_view_job_detail_layout, whose LinearLayout root holds a single
 * NonScrollableGridView named badgesGridView. Both inflate overloads create the tree and hand it
 * to bind. bind finds the grid under the root and builds the instance through the private
 * constructor, or throws NullPointerException naming the id when the grid is absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.NonScrollableGridView;

public final class RequiredBadgesViewJobDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollableGridView badgesGridView;

  private RequiredBadgesViewJobDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollableGridView badgesGridView) {
    this.rootView = rootView;
    this.badgesGridView = badgesGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredBadgesViewJobDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiredBadgesViewJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the root gets that parent's layout params but
    // stays detached until the addView below.
    View root = inflater.inflate(R.layout.required_badges_view_job_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredBadgesViewJobDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.badgesGridView;
      // The generic result is cast to NonScrollableGridView on assignment, so a view with this id
      // but of another class throws ClassCastException instead of yielding null.
      NonScrollableGridView badgesGridView = ViewBindings.findChildViewById(rootView, id);
      if (badgesGridView == null) {
        break missingId;
      }

      return new RequiredBadgesViewJobDetailLayoutBinding((LinearLayout) rootView, badgesGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
