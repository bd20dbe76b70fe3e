/*
 * Binds R.layout.fragment_sentry_no_jobs, which is rooted in a ConstraintLayout. It exposes two
 * buttons, a LinearLayoutCompat message group, three text views and a RoundedImageView as non-null
 * fields. inflate builds the view tree and hands it to bind, which resolves the seven children in
 * declaration order. A complete set yields one binding whose fields never change. The first absent
 * view stops the lookups and throws a NullPointerException that carries its resource name.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class FragmentSentryNoJobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FragmentSentryAvailableCitiesBinding uses the same id; each binding searches only beneath its
   * own root, so the two lookups are independent.
   */
  @NonNull
  public final AppCompatButton btnSentryAvailableCities;

  @NonNull
  public final AppCompatButton btnSentryNoJobs;

  @NonNull
  public final LinearLayoutCompat sentryNoJobsMessage;

  @NonNull
  public final AppCompatTextView sentryNoJobsPostActionText;

  /**
   * The view declared under this id must be a RoundedImageView or a subclass of it, because the
   * generic result of findChildViewById is cast at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView sentryUserImage;

  @NonNull
  public final AppCompatTextView textSentryNoJobsSubtitle;

  @NonNull
  public final AppCompatTextView textSentryNoJobsTitle;

  private FragmentSentryNoJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSentryAvailableCities, @NonNull AppCompatButton btnSentryNoJobs,
      @NonNull LinearLayoutCompat sentryNoJobsMessage,
      @NonNull AppCompatTextView sentryNoJobsPostActionText,
      @NonNull RoundedImageView sentryUserImage, @NonNull AppCompatTextView textSentryNoJobsSubtitle,
      @NonNull AppCompatTextView textSentryNoJobsTitle) {
    this.rootView = rootView;
    this.btnSentryAvailableCities = btnSentryAvailableCities;
    this.btnSentryNoJobs = btnSentryNoJobs;
    this.sentryNoJobsMessage = sentryNoJobsMessage;
    this.sentryNoJobsPostActionText = sentryNoJobsPostActionText;
    this.sentryUserImage = sentryUserImage;
    this.textSentryNoJobsSubtitle = textSentryNoJobsSubtitle;
    this.textSentryNoJobsTitle = textSentryNoJobsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentryNoJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentryNoJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view afterwards, so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_sentry_no_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentryNoJobsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If both buttons resolve but sentryNoJobsMessage does not, id
    // is R.id.sentryNoJobsMessage at the break, and that name appears in the message.
    missingId: {
      id = R.id.btnSentryAvailableCities;
      AppCompatButton btnSentryAvailableCities = ViewBindings.findChildViewById(rootView, id);
      if (btnSentryAvailableCities == null) {
        break missingId;
      }

      id = R.id.btnSentryNoJobs;
      AppCompatButton btnSentryNoJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnSentryNoJobs == null) {
        break missingId;
      }

      id = R.id.sentryNoJobsMessage;
      LinearLayoutCompat sentryNoJobsMessage = ViewBindings.findChildViewById(rootView, id);
      if (sentryNoJobsMessage == null) {
        break missingId;
      }

      id = R.id.sentryNoJobsPostActionText;
      AppCompatTextView sentryNoJobsPostActionText = ViewBindings.findChildViewById(rootView, id);
      if (sentryNoJobsPostActionText == null) {
        break missingId;
      }

      id = R.id.sentryUserImage;
      RoundedImageView sentryUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sentryUserImage == null) {
        break missingId;
      }

      id = R.id.textSentryNoJobsSubtitle;
      AppCompatTextView textSentryNoJobsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSentryNoJobsSubtitle == null) {
        break missingId;
      }

      id = R.id.textSentryNoJobsTitle;
      AppCompatTextView textSentryNoJobsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSentryNoJobsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentSentryNoJobsBinding((ConstraintLayout) rootView,
          btnSentryAvailableCities, btnSentryNoJobs, sentryNoJobsMessage,
          sentryNoJobsPostActionText, sentryUserImage, textSentryNoJobsSubtitle,
          textSentryNoJobsTitle);
    }
    // Reached only via a break. The message is the fixed prefix joined to the resource name that
    // getResourceName returns for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
