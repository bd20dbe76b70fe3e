/*
 * Binds a rating block whose views are inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. The only inflate requires that parent; it adds the
 * layout's content and then lets bind read the star image and two text views from the parent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

import java.util.Objects;

public final class LayoutRatingContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgTotalStarRating;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCountTotal;

  private LayoutRatingContainerBinding(@NonNull View rootView,
      @NonNull ImageView imgTotalStarRating, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCountTotal) {
    this.rootView = rootView;
    this.imgTotalStarRating = imgTotalStarRating;
    this.tvRating = tvRating;
    this.tvRatingCountTotal = tvRatingCountTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated,
    // since the content has no container to go into without one.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, and bind then searches the whole
    // parent rather than only the newly added views.
    inflater.inflate(R.layout.layout_rating_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRatingContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so the id reported on failure is the first of the three checks
    // that found nothing.
    missingId: {
      id = R.id.img_total_star_rating;
      ImageView imgTotalStarRating = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalStarRating == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_count_total;
      TextView tvRatingCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCountTotal == null) {
        break missingId;
      }

      // No cast is made, so the root stays a plain View and getRoot returns View rather than a
      // specific layout class.
      return new LayoutRatingContainerBinding(rootView, imgTotalStarRating, tvRating,
          tvRatingCountTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
