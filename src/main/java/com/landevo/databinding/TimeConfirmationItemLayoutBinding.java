/*
 * Binds the time confirmation item layout, a LinearLayout with one AppCompatTextView for the job
 * date. bind requires that text view below the root and otherwise throws, naming its resource.
 * Both inflate overloads route through bind.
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

public final class TimeConfirmationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvJobDate;

  private TimeConfirmationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvJobDate) {
    this.rootView = rootView;
    this.tvJobDate = tvJobDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeConfirmationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeConfirmationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only shapes layout params. The explicit
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.time_confirmation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeConfirmationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvJobDate;
      // findChildViewById skips rootView itself, so the date view must be a descendant of the
      // root, not the root.
      AppCompatTextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new TimeConfirmationItemLayoutBinding((LinearLayout) rootView, tvJobDate);
    }
    // With one lookup, the message always names the resource for R.id.tvJobDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
