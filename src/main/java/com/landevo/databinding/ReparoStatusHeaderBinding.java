/*
 * Binds the view tree of R.layout.reparo_status_header to typed fields under a RelativeLayout
 * root. The fields are three nested bindings for the circle review includes, an ImageView, three
 * RelativeLayouts and two TextViews. Both inflate overloads end in bind, which finds each child
 * under the root in a fixed order and wraps the three include roots in their own binding classes.
 * It then passes everything to the private constructor. A child missing from the layout stops bind
 * with a NullPointerException naming that id; on success every field holds a non-null object set
 * once.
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

public final class ReparoStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a View but a binding object built by CircleReviewBreach1Binding.bind over the included
   * view; reach the include's children through it.
   */
  @NonNull
  public final CircleReviewBreach1Binding ivCircleReviewUserBreach1;

  @NonNull
  public final CircleReviewBreach2Binding ivCircleReviewUserBreach2;

  @NonNull
  public final CircleReviewBreach3Binding ivCircleReviewUserBreach3;

  @NonNull
  public final ImageView ivTopReparo;

  @NonNull
  public final RelativeLayout rlBreachPoints;

  @NonNull
  public final RelativeLayout rlMainReparo;

  @NonNull
  public final RelativeLayout rlReparo;

  @NonNull
  public final TextView tvBreachPoints;

  @NonNull
  public final TextView tvTitleReparo;

  private ReparoStatusHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleReviewBreach1Binding ivCircleReviewUserBreach1,
      @NonNull CircleReviewBreach2Binding ivCircleReviewUserBreach2,
      @NonNull CircleReviewBreach3Binding ivCircleReviewUserBreach3, @NonNull ImageView ivTopReparo,
      @NonNull RelativeLayout rlBreachPoints, @NonNull RelativeLayout rlMainReparo,
      @NonNull RelativeLayout rlReparo, @NonNull TextView tvBreachPoints,
      @NonNull TextView tvTitleReparo) {
    this.rootView = rootView;
    this.ivCircleReviewUserBreach1 = ivCircleReviewUserBreach1;
    this.ivCircleReviewUserBreach2 = ivCircleReviewUserBreach2;
    this.ivCircleReviewUserBreach3 = ivCircleReviewUserBreach3;
    this.ivTopReparo = ivTopReparo;
    this.rlBreachPoints = rlBreachPoints;
    this.rlMainReparo = rlMainReparo;
    this.rlReparo = rlReparo;
    this.tvBreachPoints = tvBreachPoints;
    this.tvTitleReparo = tvTitleReparo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReparoStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReparoStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the root still gets layout params from that
    // parent but stays detached. Attaching happens only through addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.reparo_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReparoStatusHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.ivCircleReviewUserBreach1;
      // Found as a plain View because its own binding class, not this one, knows its children; the
      // next line wraps it.
      View ivCircleReviewUserBreach1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReviewUserBreach1 == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown inside the nested bind passes out
      // of this method as is.
      CircleReviewBreach1Binding binding_ivCircleReviewUserBreach1 = CircleReviewBreach1Binding.bind(ivCircleReviewUserBreach1);

      id = R.id.ivCircleReviewUserBreach2;
      View ivCircleReviewUserBreach2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReviewUserBreach2 == null) {
        break missingId;
      }
      CircleReviewBreach2Binding binding_ivCircleReviewUserBreach2 = CircleReviewBreach2Binding.bind(ivCircleReviewUserBreach2);

      id = R.id.ivCircleReviewUserBreach3;
      View ivCircleReviewUserBreach3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReviewUserBreach3 == null) {
        break missingId;
      }
      CircleReviewBreach3Binding binding_ivCircleReviewUserBreach3 = CircleReviewBreach3Binding.bind(ivCircleReviewUserBreach3);

      // From here on each lookup is typed directly. If, say, rlMainReparo is absent, id holds
      // R.id.rlMainReparo when the break runs, and rlReparo, tvBreachPoints and tvTitleReparo are
      // never looked up.
      id = R.id.ivTopReparo;
      ImageView ivTopReparo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopReparo == null) {
        break missingId;
      }

      id = R.id.rlBreachPoints;
      RelativeLayout rlBreachPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlBreachPoints == null) {
        break missingId;
      }

      id = R.id.rlMainReparo;
      RelativeLayout rlMainReparo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainReparo == null) {
        break missingId;
      }

      id = R.id.rlReparo;
      RelativeLayout rlReparo = ViewBindings.findChildViewById(rootView, id);
      if (rlReparo == null) {
        break missingId;
      }

      id = R.id.tvBreachPoints;
      TextView tvBreachPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPoints == null) {
        break missingId;
      }

      id = R.id.tvTitleReparo;
      TextView tvTitleReparo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReparo == null) {
        break missingId;
      }

      // This cast runs only after every child was found, and it throws ClassCastException unless
      // the layout root is a RelativeLayout.
      return new ReparoStatusHeaderBinding((RelativeLayout) rootView,
          binding_ivCircleReviewUserBreach1, binding_ivCircleReviewUserBreach2,
          binding_ivCircleReviewUserBreach3, ivTopReparo, rlBreachPoints, rlMainReparo, rlReparo,
          tvBreachPoints, tvTitleReparo);
    }
    // id still holds the value set just before the failing lookup, so the resource name reports
    // the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
