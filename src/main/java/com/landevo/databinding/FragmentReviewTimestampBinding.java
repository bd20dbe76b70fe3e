/*
 * Binds fragment_review_timestamp, a layout rooted in a ScrollView, and exposes its action button,
 * five text views and a ComposeView as non-null fields. Callers get an instance from either
 * inflate overload, or from bind on an existing tree. bind checks the seven children in a fixed
 * order and then constructs the binding. If a child is absent, it throws a NullPointerException
 * naming the first absent id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentReviewTimestampBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnReviewTimeStampAction;

  @NonNull
  public final AppCompatTextView confirmTimestampDisclaimer;

  /**
   * Resolved and held like any other child; nothing in this class sets its composable content.
   */
  @NonNull
  public final ComposeView reviewTimeStampList;

  @NonNull
  public final AppCompatTextView tvReviewTimeStampDescription;

  @NonNull
  public final AppCompatTextView tvReviewTimeStampDisclaimer;

  @NonNull
  public final AppCompatTextView tvReviewTimeStampHeader;

  @NonNull
  public final AppCompatTextView tvReviewTimeStampSupportLink;

  /**
   * Private: only bind calls it, after every argument has passed its null check.
   */
  private FragmentReviewTimestampBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnReviewTimeStampAction,
      @NonNull AppCompatTextView confirmTimestampDisclaimer,
      @NonNull ComposeView reviewTimeStampList,
      @NonNull AppCompatTextView tvReviewTimeStampDescription,
      @NonNull AppCompatTextView tvReviewTimeStampDisclaimer,
      @NonNull AppCompatTextView tvReviewTimeStampHeader,
      @NonNull AppCompatTextView tvReviewTimeStampSupportLink) {
    this.rootView = rootView;
    this.btnReviewTimeStampAction = btnReviewTimeStampAction;
    this.confirmTimestampDisclaimer = confirmTimestampDisclaimer;
    this.reviewTimeStampList = reviewTimeStampList;
    this.tvReviewTimeStampDescription = tvReviewTimeStampDescription;
    this.tvReviewTimeStampDisclaimer = tvReviewTimeStampDisclaimer;
    this.tvReviewTimeStampHeader = tvReviewTimeStampHeader;
    this.tvReviewTimeStampSupportLink = tvReviewTimeStampSupportLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_review_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewTimestampBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both the button and confirmTimestampDisclaimer were absent,
    // the first break leaves id at R.id.btnReviewTimeStampAction, so only that name reaches the
    // message.
    missingId: {
      id = R.id.btnReviewTimeStampAction;
      AppCompatButton btnReviewTimeStampAction = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewTimeStampAction == null) {
        break missingId;
      }

      id = R.id.confirmTimestampDisclaimer;
      AppCompatTextView confirmTimestampDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimestampDisclaimer == null) {
        break missingId;
      }

      id = R.id.reviewTimeStampList;
      ComposeView reviewTimeStampList = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeStampList == null) {
        break missingId;
      }

      id = R.id.tvReviewTimeStampDescription;
      AppCompatTextView tvReviewTimeStampDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTimeStampDescription == null) {
        break missingId;
      }

      id = R.id.tvReviewTimeStampDisclaimer;
      AppCompatTextView tvReviewTimeStampDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTimeStampDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvReviewTimeStampHeader;
      AppCompatTextView tvReviewTimeStampHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTimeStampHeader == null) {
        break missingId;
      }

      id = R.id.tvReviewTimeStampSupportLink;
      AppCompatTextView tvReviewTimeStampSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTimeStampSupportLink == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all seven children are found; a different root
      // type throws ClassCastException here instead.
      return new FragmentReviewTimestampBinding((ScrollView) rootView, btnReviewTimeStampAction,
          confirmTimestampDisclaimer, reviewTimeStampList, tvReviewTimeStampDescription,
          tvReviewTimeStampDisclaimer, tvReviewTimeStampHeader, tvReviewTimeStampSupportLink);
    }
    // Reached only through a break, with id holding the id of the failed lookup; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
