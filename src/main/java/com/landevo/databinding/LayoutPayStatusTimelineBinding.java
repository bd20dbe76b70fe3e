/*
 * Binds one pay-status timeline step, rooted in a RelativeLayout, to its step icon, two line
 * containers, two bare line views and title and description text. Both inflate overloads funnel
 * into bind, which checks the seven ids in a fixed order. It either builds the binding with every
 * field non-null or throws naming the first missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LayoutPayStatusTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatusStep;

  @NonNull
  public final LinearLayout lnLine;

  @NonNull
  public final LinearLayout lnStepContent;

  /**
   * tempLine and topLine1 are typed as plain View, so bind accepts any widget class for those ids,
   * and callers get only View methods such as visibility and layout changes without a cast.
   */
  @NonNull
  public final View tempLine;

  @NonNull
  public final View topLine1;

  @NonNull
  public final TextView tvStepDesciption;

  @NonNull
  public final TextView tvStepTitle;

  private LayoutPayStatusTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStatusStep, @NonNull LinearLayout lnLine,
      @NonNull LinearLayout lnStepContent, @NonNull View tempLine, @NonNull View topLine1,
      @NonNull TextView tvStepDesciption, @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.imgStatusStep = imgStatusStep;
    this.lnLine = lnLine;
    this.lnStepContent = lnStepContent;
    this.tempLine = tempLine;
    this.topLine1 = topLine1;
    this.tvStepDesciption = tvStepDesciption;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayStatusTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the RelativeLayout root's own layout attributes unresolved, so callers
    // adding it to a container must supply layout parameters themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayStatusTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the RelativeLayout itself; adding it
    // manually afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_status_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayStatusTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so on a break it names the failing view; if
    // img_status_step and ln_line were both absent, img_status_step is reported because it is
    // checked first.
    missingId: {
      id = R.id.img_status_step;
      ImageView imgStatusStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusStep == null) {
        break missingId;
      }

      id = R.id.ln_line;
      LinearLayout lnLine = ViewBindings.findChildViewById(rootView, id);
      if (lnLine == null) {
        break missingId;
      }

      id = R.id.ln_step_content;
      LinearLayout lnStepContent = ViewBindings.findChildViewById(rootView, id);
      if (lnStepContent == null) {
        break missingId;
      }

      id = R.id.temp_line;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.top_line_1;
      View topLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topLine1 == null) {
        break missingId;
      }

      id = R.id.tv_step_desciption;
      TextView tvStepDesciption = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesciption == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind receives a root of another
      // class, even when all seven children were found.
      return new LayoutPayStatusTimelineBinding((RelativeLayout) rootView, imgStatusStep, lnLine,
          lnStepContent, tempLine, topLine1, tvStepDesciption, tvStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
