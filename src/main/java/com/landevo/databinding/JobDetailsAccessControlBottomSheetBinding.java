/*
 * Binds the job_details_access_control_bottom_sheet layout, rooted in a ScrollView, and exposes
 * nine children found by ID: three AppCompatImageViews, a TextView, a Barrier and four
 * AppCompatTextViews. inflate creates the tree without attaching it, adds it to the parent only
 * when asked, and then hands it to bind. bind looks up every child once and builds the binding
 * only when all nine are present. The public fields therefore refer to views inside the tree that
 * getRoot returns.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobDetailsAccessControlBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivAccessControlQrCode;

  @NonNull
  public final TextView ivAccessControlQrCodeText;

  @NonNull
  public final AppCompatImageView ivAccessControlQrCodeUnAvailable;

  @NonNull
  public final AppCompatImageView ivAccessControlSheetClose;

  /**
   * A ConstraintLayout Barrier only positions other views and draws nothing itself. bind still
   * requires it to be present, like any visible child.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final AppCompatTextView tvAccessControlIdBadgeExpiration;

  @NonNull
  public final AppCompatTextView tvAccessControlIdBadgeInfo;

  @NonNull
  public final AppCompatTextView tvAccessControlName;

  @NonNull
  public final AppCompatTextView tvAccessControlStartDate;

  /**
   * Private, so a binding can only come from bind, and only after every argument was found in the
   * same tree.
   */
  private JobDetailsAccessControlBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivAccessControlQrCode,
      @NonNull TextView ivAccessControlQrCodeText,
      @NonNull AppCompatImageView ivAccessControlQrCodeUnAvailable,
      @NonNull AppCompatImageView ivAccessControlSheetClose, @NonNull Barrier labelBarrier,
      @NonNull AppCompatTextView tvAccessControlIdBadgeExpiration,
      @NonNull AppCompatTextView tvAccessControlIdBadgeInfo,
      @NonNull AppCompatTextView tvAccessControlName,
      @NonNull AppCompatTextView tvAccessControlStartDate) {
    this.rootView = rootView;
    this.ivAccessControlQrCode = ivAccessControlQrCode;
    this.ivAccessControlQrCodeText = ivAccessControlQrCodeText;
    this.ivAccessControlQrCodeUnAvailable = ivAccessControlQrCodeUnAvailable;
    this.ivAccessControlSheetClose = ivAccessControlSheetClose;
    this.labelBarrier = labelBarrier;
    this.tvAccessControlIdBadgeExpiration = tvAccessControlIdBadgeExpiration;
    this.tvAccessControlIdBadgeInfo = tvAccessControlIdBadgeInfo;
    this.tvAccessControlName = tvAccessControlName;
    this.tvAccessControlStartDate = tvAccessControlStartDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailsAccessControlBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailsAccessControlBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater take layout params from it without adding the
    // view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.job_details_access_control_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailsAccessControlBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ivAccessControlQrCode;
      AppCompatImageView ivAccessControlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessControlQrCode == null) {
        break missingId;
      }

      id = R.id.ivAccessControlQrCodeText;
      TextView ivAccessControlQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessControlQrCodeText == null) {
        break missingId;
      }

      id = R.id.ivAccessControlQrCodeUnAvailable;
      AppCompatImageView ivAccessControlQrCodeUnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessControlQrCodeUnAvailable == null) {
        break missingId;
      }

      id = R.id.ivAccessControlSheetClose;
      AppCompatImageView ivAccessControlSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessControlSheetClose == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.tvAccessControlIdBadgeExpiration;
      AppCompatTextView tvAccessControlIdBadgeExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessControlIdBadgeExpiration == null) {
        break missingId;
      }

      id = R.id.tvAccessControlIdBadgeInfo;
      AppCompatTextView tvAccessControlIdBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessControlIdBadgeInfo == null) {
        break missingId;
      }

      id = R.id.tvAccessControlName;
      AppCompatTextView tvAccessControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessControlName == null) {
        break missingId;
      }

      id = R.id.tvAccessControlStartDate;
      AppCompatTextView tvAccessControlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessControlStartDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new JobDetailsAccessControlBottomSheetBinding((ScrollView) rootView,
          ivAccessControlQrCode, ivAccessControlQrCodeText, ivAccessControlQrCodeUnAvailable,
          ivAccessControlSheetClose, labelBarrier, tvAccessControlIdBadgeExpiration,
          tvAccessControlIdBadgeInfo, tvAccessControlName, tvAccessControlStartDate);
    }
    // Example: if ivAccessControlQrCode and ivAccessControlQrCodeText are found but
    // ivAccessControlQrCodeUnAvailable is not, id still holds
    // R.id.ivAccessControlQrCodeUnAvailable and the remaining six lookups never run.
    // getResourceName then turns that int into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout lacking a required view fails at bind time
    // and never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
