/*
 * Holds typed references to the views of the dialog_requestor_infor_fragment layout, whose root is
 * a ConstraintLayout, including five StarRatingBarBinding rows for the star levels. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required child by
 * ID in a fixed order and then calls the private constructor once with all of them. No binding is
 * built if any lookup fails; bind throws instead, naming the first absent ID. The object keeps no
 * other state, and the views it holds belong to the inflated tree.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.feature.job.detail.view.RatingContainerView;

public final class DialogRequestorInforFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, so callers attach or
   * show this view rather than any child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Sub-binding for the five-star row; the one- to four-star rows follow the same pattern, each
   * made by StarRatingBarBinding.bind on the included view found under its own ID.
   */
  @NonNull
  public final StarRatingBarBinding layoutFiveStar;

  @NonNull
  public final StarRatingBarBinding layoutFourStar;

  @NonNull
  public final StarRatingBarBinding layoutOneStar;

  @NonNull
  public final RatingContainerView layoutRating;

  @NonNull
  public final StarRatingBarBinding layoutThreeStar;

  @NonNull
  public final StarRatingBarBinding layoutTwoStar;

  @NonNull
  public final Barrier ratingBarrier;

  /**
   * Five count labels, one per star level from tv1 to tv5, looked up independently of the
   * StarRatingBarBinding rows.
   */
  @NonNull
  public final TextView tv1StarRatingCount;

  @NonNull
  public final TextView tv2StarRatingCount;

  @NonNull
  public final TextView tv3StarRatingCount;

  @NonNull
  public final TextView tv4StarRatingCount;

  @NonNull
  public final TextView tv5StarRatingCount;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvRequestorInfo;

  /**
   * Only bind calls this, after every view has been found, so no field is null once an instance
   * exists.
   */
  private DialogRequestorInforFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull StarRatingBarBinding layoutFiveStar,
      @NonNull StarRatingBarBinding layoutFourStar, @NonNull StarRatingBarBinding layoutOneStar,
      @NonNull RatingContainerView layoutRating, @NonNull StarRatingBarBinding layoutThreeStar,
      @NonNull StarRatingBarBinding layoutTwoStar, @NonNull Barrier ratingBarrier,
      @NonNull TextView tv1StarRatingCount, @NonNull TextView tv2StarRatingCount,
      @NonNull TextView tv3StarRatingCount, @NonNull TextView tv4StarRatingCount,
      @NonNull TextView tv5StarRatingCount, @NonNull TextView tvEmployerName,
      @NonNull TextView tvRequestorInfo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutFiveStar = layoutFiveStar;
    this.layoutFourStar = layoutFourStar;
    this.layoutOneStar = layoutOneStar;
    this.layoutRating = layoutRating;
    this.layoutThreeStar = layoutThreeStar;
    this.layoutTwoStar = layoutTwoStar;
    this.ratingBarrier = ratingBarrier;
    this.tv1StarRatingCount = tv1StarRatingCount;
    this.tv2StarRatingCount = tv2StarRatingCount;
    this.tv3StarRatingCount = tv3StarRatingCount;
    this.tv4StarRatingCount = tv4StarRatingCount;
    this.tv5StarRatingCount = tv5StarRatingCount;
    this.tvEmployerName = tvEmployerName;
    this.tvRequestorInfo = tvRequestorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams from a container
   * and the view is left unattached; the caller must add getRoot() itself.
   */
  @NonNull
  public static DialogRequestorInforFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater so the parent is used only to build the root's
   * LayoutParams, then adds the view by hand when attachToParent is set, so attachToParent true
   * needs a non-null parent or addView fails with a NullPointerException.
   */
  @NonNull
  public static DialogRequestorInforFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_requestor_infor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when a search returns null and the code
   * breaks out of the labelled block, id still names the view that was absent. The first absent
   * view stops the remaining lookups, and views already found are discarded.
   */
  @NonNull
  public static DialogRequestorInforFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_five_star;
      View layoutFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiveStar == null) {
        break missingId;
      }
      // The included row is turned into a StarRatingBarBinding as soon as it is found, before the
      // next lookup runs.
      StarRatingBarBinding binding_layoutFiveStar = StarRatingBarBinding.bind(layoutFiveStar);

      id = R.id.layout_four_star;
      View layoutFourStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourStar == null) {
        break missingId;
      }
      StarRatingBarBinding binding_layoutFourStar = StarRatingBarBinding.bind(layoutFourStar);

      id = R.id.layout_one_star;
      View layoutOneStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneStar == null) {
        break missingId;
      }
      StarRatingBarBinding binding_layoutOneStar = StarRatingBarBinding.bind(layoutOneStar);

      id = R.id.layout_rating;
      RatingContainerView layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_three_star;
      View layoutThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeStar == null) {
        break missingId;
      }
      StarRatingBarBinding binding_layoutThreeStar = StarRatingBarBinding.bind(layoutThreeStar);

      id = R.id.layout_two_star;
      View layoutTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoStar == null) {
        break missingId;
      }
      StarRatingBarBinding binding_layoutTwoStar = StarRatingBarBinding.bind(layoutTwoStar);

      id = R.id.rating_barrier;
      Barrier ratingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarrier == null) {
        break missingId;
      }

      id = R.id.tv_1_star_rating_count;
      TextView tv1StarRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tv1StarRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_2_star_rating_count;
      TextView tv2StarRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tv2StarRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_3_star_rating_count;
      TextView tv3StarRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tv3StarRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_4_star_rating_count;
      TextView tv4StarRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tv4StarRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_5_star_rating_count;
      TextView tv5StarRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tv5StarRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_employer_name;
      TextView tvEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerName == null) {
        break missingId;
      }

      id = R.id.tv_requestor_info;
      TextView tvRequestorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestorInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogRequestorInforFragmentBinding((ConstraintLayout) rootView, imgClose,
          binding_layoutFiveStar, binding_layoutFourStar, binding_layoutOneStar, layoutRating,
          binding_layoutThreeStar, binding_layoutTwoStar, ratingBarrier, tv1StarRatingCount,
          tv2StarRatingCount, tv3StarRatingCount, tv4StarRatingCount, tv5StarRatingCount,
          tvEmployerName, tvRequestorInfo);
    }
    // Reached only through a break. Example: if img_close and layout_five_star are found but
    // layout_four_star is not, id holds R.id.layout_four_star and the message ends with that
    // resource's name in package:id/layout_four_star form; getResourceName itself throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
