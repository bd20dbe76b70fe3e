/*
 * Binds the punch window bottom sheet layout to typed fields for its dismiss button, clock image
 * and two text views. Both inflate overloads create the tree and pass its root to bind. bind finds
 * the four children in a fixed order, stops at the first one missing and throws naming it.
 * Otherwise it casts the root to ConstraintLayout and returns a holder whose fields stay fixed for
 * its life.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class PunchWindowBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPunchWindowDismiss;

  @NonNull
  public final AppCompatImageView ivPunchWindowClock;

  @NonNull
  public final AppCompatTextView tvPunchWindowDescription;

  @NonNull
  public final AppCompatTextView tvPunchWindowHeader;

  private PunchWindowBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPunchWindowDismiss,
      @NonNull AppCompatImageView ivPunchWindowClock,
      @NonNull AppCompatTextView tvPunchWindowDescription,
      @NonNull AppCompatTextView tvPunchWindowHeader) {
    this.rootView = rootView;
    this.btnPunchWindowDismiss = btnPunchWindowDismiss;
    this.ivPunchWindowClock = ivPunchWindowClock;
    this.tvPunchWindowDescription = tvPunchWindowDescription;
    this.tvPunchWindowHeader = tvPunchWindowHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchWindowBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchWindowBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; attaching by
    // hand afterwards keeps that true for both values of the flag.
    View root = inflater.inflate(R.layout.punch_window_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchWindowBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order written, so with both the button and the header missing the
      // message names btnPunchWindowDismiss.
      id = R.id.btnPunchWindowDismiss;
      AppCompatButton btnPunchWindowDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnPunchWindowDismiss == null) {
        break missingId;
      }

      id = R.id.ivPunchWindowClock;
      AppCompatImageView ivPunchWindowClock = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchWindowClock == null) {
        break missingId;
      }

      id = R.id.tvPunchWindowDescription;
      AppCompatTextView tvPunchWindowDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchWindowDescription == null) {
        break missingId;
      }

      id = R.id.tvPunchWindowHeader;
      AppCompatTextView tvPunchWindowHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchWindowHeader == null) {
        break missingId;
      }

      // The root cast comes only after all four children are found, so a wrong root type surfaces
      // as ClassCastException only when every id resolves.
      return new PunchWindowBottomSheetLayoutBinding((ConstraintLayout) rootView,
          btnPunchWindowDismiss, ivPunchWindowClock, tvPunchWindowDescription, tvPunchWindowHeader);
    }
    // getResourceName reads id as the failing step left it, giving a name such as
    // package:id/tvPunchWindowHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
