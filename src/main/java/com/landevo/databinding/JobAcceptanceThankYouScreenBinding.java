/*
 * Binds the thank-you screen shown after a job is accepted: it inflates the layout resource or
 * wraps an existing root view, and resolves fifteen required child views into final fields. Both
 * inflate overloads end in bind, which looks up each child by resource ID in a fixed order and
 * passes them all to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so a caller never receives a partly filled
 * binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class JobAcceptanceThankYouScreenBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the incoming view to RelativeLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCalendarBtn;

  @NonNull
  public final AppCompatButton btnFindJob;

  @NonNull
  public final AppCompatButton btnMyJob;

  @NonNull
  public final AppCompatButton btnTurnOnLocation;

  @NonNull
  public final AppCompatButton btnTurnOnNotification;

  @NonNull
  public final AppCompatButton btnUpdatePayment;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayoutCompat lnLocation;

  @NonNull
  public final LinearLayoutCompat lnLookingForJobs;

  @NonNull
  public final LinearLayoutCompat lnNotification;

  @NonNull
  public final LinearLayoutCompat lnPaymentMethod;

  @NonNull
  public final LinearLayoutCompat lnTimeReminder;

  @NonNull
  public final LinearLayoutCompat lnWorkingTimes;

  @NonNull
  public final AppCompatTextView tvAddCalendar;

  @NonNull
  public final AppCompatTextView tvJobAcceptanceHeader;

  private JobAcceptanceThankYouScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCalendarBtn, @NonNull AppCompatButton btnFindJob,
      @NonNull AppCompatButton btnMyJob, @NonNull AppCompatButton btnTurnOnLocation,
      @NonNull AppCompatButton btnTurnOnNotification, @NonNull AppCompatButton btnUpdatePayment,
      @NonNull KonfettiView konfettiView, @NonNull LinearLayoutCompat lnLocation,
      @NonNull LinearLayoutCompat lnLookingForJobs, @NonNull LinearLayoutCompat lnNotification,
      @NonNull LinearLayoutCompat lnPaymentMethod, @NonNull LinearLayoutCompat lnTimeReminder,
      @NonNull LinearLayoutCompat lnWorkingTimes, @NonNull AppCompatTextView tvAddCalendar,
      @NonNull AppCompatTextView tvJobAcceptanceHeader) {
    this.rootView = rootView;
    this.addCalendarBtn = addCalendarBtn;
    this.btnFindJob = btnFindJob;
    this.btnMyJob = btnMyJob;
    this.btnTurnOnLocation = btnTurnOnLocation;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.btnUpdatePayment = btnUpdatePayment;
    this.konfettiView = konfettiView;
    this.lnLocation = lnLocation;
    this.lnLookingForJobs = lnLookingForJobs;
    this.lnNotification = lnNotification;
    this.lnPaymentMethod = lnPaymentMethod;
    this.lnTimeReminder = lnTimeReminder;
    this.lnWorkingTimes = lnWorkingTimes;
    this.tvAddCalendar = tvAddCalendar;
    this.tvJobAcceptanceHeader = tvJobAcceptanceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static JobAcceptanceThankYouScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, so
    // layout_ attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceThankYouScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToParent is forced
    // to false because inflate would otherwise return the parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.job_acceptance_thank_you_screen, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceThankYouScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Any break leaves this block with id still holding the ID that was just looked up and failed,
    // which the code after the block turns into the error message.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // the order of these lookups decides which ID is reported when several are missing.
      id = R.id.addCalendarBtn;
      LinearLayout addCalendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCalendarBtn == null) {
        break missingId;
      }

      id = R.id.btnFindJob;
      AppCompatButton btnFindJob = ViewBindings.findChildViewById(rootView, id);
      if (btnFindJob == null) {
        break missingId;
      }

      id = R.id.btnMyJob;
      AppCompatButton btnMyJob = ViewBindings.findChildViewById(rootView, id);
      if (btnMyJob == null) {
        break missingId;
      }

      id = R.id.btnTurnOnLocation;
      AppCompatButton btnTurnOnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnLocation == null) {
        break missingId;
      }

      id = R.id.btnTurnOnNotification;
      AppCompatButton btnTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.btnUpdatePayment;
      AppCompatButton btnUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePayment == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.lnLocation;
      LinearLayoutCompat lnLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnLocation == null) {
        break missingId;
      }

      id = R.id.lnLookingForJobs;
      LinearLayoutCompat lnLookingForJobs = ViewBindings.findChildViewById(rootView, id);
      if (lnLookingForJobs == null) {
        break missingId;
      }

      id = R.id.lnNotification;
      LinearLayoutCompat lnNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnNotification == null) {
        break missingId;
      }

      id = R.id.lnPaymentMethod;
      LinearLayoutCompat lnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lnTimeReminder;
      LinearLayoutCompat lnTimeReminder = ViewBindings.findChildViewById(rootView, id);
      if (lnTimeReminder == null) {
        break missingId;
      }

      id = R.id.lnWorkingTimes;
      LinearLayoutCompat lnWorkingTimes = ViewBindings.findChildViewById(rootView, id);
      if (lnWorkingTimes == null) {
        break missingId;
      }

      id = R.id.tvAddCalendar;
      AppCompatTextView tvAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCalendar == null) {
        break missingId;
      }

      id = R.id.tvJobAcceptanceHeader;
      AppCompatTextView tvJobAcceptanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAcceptanceHeader == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor's parameter order, as several parameters share a type and a swap would still
      // compile.
      return new JobAcceptanceThankYouScreenBinding((RelativeLayout) rootView, addCalendarBtn,
          btnFindJob, btnMyJob, btnTurnOnLocation, btnTurnOnNotification, btnUpdatePayment,
          konfettiView, lnLocation, lnLookingForJobs, lnNotification, lnPaymentMethod,
          lnTimeReminder, lnWorkingTimes, tvAddCalendar, tvJobAcceptanceHeader);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnMyJob yields a
    // message ending in com.landevo:id/btnMyJob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
