/*
 * Binds the time confirmation message layout, a LinearLayout root plus one AppCompatTextView
 * header. bind fills the header field by casting the root and searches only for the text view. As
 * a result rootView and lnTimeConfirmationHeader hold the same object.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class TimeConfirmationMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a separate child, so changes made through it affect the whole
   * layout.
   */
  @NonNull
  public final LinearLayout lnTimeConfirmationHeader;

  @NonNull
  public final AppCompatTextView tvTimeConfirmationHeader;

  private TimeConfirmationMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnTimeConfirmationHeader,
      @NonNull AppCompatTextView tvTimeConfirmationHeader) {
    this.rootView = rootView;
    this.lnTimeConfirmationHeader = lnTimeConfirmationHeader;
    this.tvTimeConfirmationHeader = tvTimeConfirmationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeConfirmationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeConfirmationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached afterwards. That step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.time_confirmation_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeConfirmationMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the header container
      LinearLayout lnTimeConfirmationHeader = (LinearLayout) rootView;

      // The cast above comes before this assignment, so a root of another type fails with
      // ClassCastException before any ID is looked up. The id set here is the only value the error
      // path can report.
      id = R.id.tvTimeConfirmationHeader;
      AppCompatTextView tvTimeConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConfirmationHeader == null) {
        break missingId;
      }

      return new TimeConfirmationMessageLayoutBinding((LinearLayout) rootView,
          lnTimeConfirmationHeader, tvTimeConfirmationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
