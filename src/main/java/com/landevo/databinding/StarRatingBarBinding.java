/*
 * Binds the star rating bar layout, a LinearLayout holding a star image, a ProgressBar and a text
 * view. bind validates the three children in the order image, progress bar, text, and reports the
 * first missing one by resource name. The inflate overloads feed freshly inflated views into the
 * same check.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class StarRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRatingStar;

  /**
   * Typed as ProgressBar, so the view found under R.id.pgb_rating must be a ProgressBar or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressBar pgbRating;

  @NonNull
  public final TextView tvRatingStar;

  private StarRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRatingStar, @NonNull ProgressBar pgbRating,
      @NonNull TextView tvRatingStar) {
    this.rootView = rootView;
    this.imgRatingStar = imgRatingStar;
    this.pgbRating = pgbRating;
    this.tvRatingStar = tvRatingStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only shapes layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.star_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarRatingBarBinding bind(@NonNull View rootView) {
    int id;
    // For example, with the star image present and the progress bar absent, the break leaves id
    // equal to R.id.pgb_rating, and the text view is never searched.
    missingId: {
      id = R.id.img_rating_star;
      ImageView imgRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingStar == null) {
        break missingId;
      }

      id = R.id.pgb_rating;
      ProgressBar pgbRating = ViewBindings.findChildViewById(rootView, id);
      if (pgbRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_star;
      TextView tvRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStar == null) {
        break missingId;
      }

      return new StarRatingBarBinding((LinearLayout) rootView, imgRatingStar, pgbRating,
          tvRatingStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
