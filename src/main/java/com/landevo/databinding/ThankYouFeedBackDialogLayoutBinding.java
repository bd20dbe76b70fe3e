/*
 * Binds the thank-you feedback dialog layout, a LinearLayout with an allow button, a cancel text
 * view and a message text, to typed fields. Inflation goes through bind. bind checks the children
 * in the order allow, cancel, content and throws a NullPointerException naming the first one
 * absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ThankYouFeedBackDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllow;

  /**
   * Declared as TextView, so the view with R.id.btn_cancel may be any TextView subclass, a Button
   * included.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvThanksForFeedbackContent;

  private ThankYouFeedBackDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllow, @NonNull TextView btnCancel,
      @NonNull TextView tvThanksForFeedbackContent) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.tvThanksForFeedbackContent = tvThanksForFeedbackContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouFeedBackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouFeedBackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching is done next. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.thank_you_feed_back_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouFeedBackDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands on the error path with id naming the lookup that failed. If both btn_allow
    // and btn_cancel are missing, only btn_allow is reported, because the search stops at the
    // first failure.
    missingId: {
      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_thanks_for_feedback_content;
      TextView tvThanksForFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForFeedbackContent == null) {
        break missingId;
      }

      return new ThankYouFeedBackDialogLayoutBinding((LinearLayout) rootView, btnAllow, btnCancel,
          tvThanksForFeedbackContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
