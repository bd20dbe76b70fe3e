/*
 * Wraps the view tree inflated from R.layout.reparo_breach_points_error_nearby_jobs and exposes
 * its message TextView along with the root LinearLayout. Both inflate overloads build the tree and
 * end in bind. bind finds the required child and is the only path to the private constructor.
 * Because bind uses the root itself as jobCancelledInforCell, that field and getRoot return the
 * same view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ReparoBreachPointsErrorNearbyJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a separate child: bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout jobCancelledInforCell;

  @NonNull
  public final TextView tvBreachMessage;

  private ReparoBreachPointsErrorNearbyJobsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jobCancelledInforCell, @NonNull TextView tvBreachMessage) {
    this.rootView = rootView;
    this.jobCancelledInforCell = jobCancelledInforCell;
    this.tvBreachMessage = tvBreachMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReparoBreachPointsErrorNearbyJobsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReparoBreachPointsErrorNearbyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params and the addView below
    // does the attaching. If attachToParent is true and parent is null, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reparo_breach_points_error_nearby_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReparoBreachPointsErrorNearbyJobsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      // The root is cast before any child lookup runs, so a layout whose root is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout jobCancelledInforCell = (LinearLayout) rootView;

      id = R.id.tv_breach_message;
      TextView tvBreachMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachMessage == null) {
        break missingId;
      }

      return new ReparoBreachPointsErrorNearbyJobsBinding((LinearLayout) rootView,
          jobCancelledInforCell, tvBreachMessage);
    }
    // Only reached after a break, so id still holds the id whose lookup returned null and the
    // resource name in the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
