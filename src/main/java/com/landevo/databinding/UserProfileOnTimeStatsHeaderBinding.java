/*
 * Wraps a header layout whose root is a ConstraintLayout and gives typed access to its children: a
 * ColoredHorizontalStatusBar, five text views and one nested block that is exposed through its own
 * binding class. inflate creates the view tree and then calls bind. bind can also be given an
 * already inflated root. bind checks the children by id, one after another, and builds the holder
 * only when all of them are found. A missing child ends the checks with a NullPointerException
 * that names its resource id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.customviews.ColoredHorizontalStatusBar;

public final class UserProfileOnTimeStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColoredHorizontalStatusBar cvOnTimeStatusBar;

  /**
   * Typed as a binding rather than a View, so callers reach the nested block's own children
   * through this object and its root through getRoot().
   */
  @NonNull
  public final UserProfileCompleteFirstJobViewBinding onTimeStatsNoDataView;

  @NonNull
  public final AppCompatTextView tvOnTimeScreenDescription;

  @NonNull
  public final AppCompatTextView tvOnTimeScreenHeader;

  @NonNull
  public final AppCompatTextView tvOnTimeScreenLast90Days;

  @NonNull
  public final AppCompatTextView tvOnTimeScreenSubTitle;

  @NonNull
  public final AppCompatTextView tvOnTimeStatsPercentage;

  private UserProfileOnTimeStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColoredHorizontalStatusBar cvOnTimeStatusBar,
      @NonNull UserProfileCompleteFirstJobViewBinding onTimeStatsNoDataView,
      @NonNull AppCompatTextView tvOnTimeScreenDescription,
      @NonNull AppCompatTextView tvOnTimeScreenHeader,
      @NonNull AppCompatTextView tvOnTimeScreenLast90Days,
      @NonNull AppCompatTextView tvOnTimeScreenSubTitle,
      @NonNull AppCompatTextView tvOnTimeStatsPercentage) {
    this.rootView = rootView;
    this.cvOnTimeStatusBar = cvOnTimeStatusBar;
    this.onTimeStatsNoDataView = onTimeStatsNoDataView;
    this.tvOnTimeScreenDescription = tvOnTimeScreenDescription;
    this.tvOnTimeScreenHeader = tvOnTimeScreenHeader;
    this.tvOnTimeScreenLast90Days = tvOnTimeScreenLast90Days;
    this.tvOnTimeScreenSubTitle = tvOnTimeScreenSubTitle;
    this.tvOnTimeStatsPercentage = tvOnTimeStatsPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileOnTimeStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileOnTimeStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off so that the returned root is this layout's root. When
    // attachToParent is true, it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_on_time_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileOnTimeStatsHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cvOnTimeStatusBar;
      ColoredHorizontalStatusBar cvOnTimeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (cvOnTimeStatusBar == null) {
        break missingId;
      }

      id = R.id.onTimeStatsNoDataView;
      // Looked up as a plain View because it is the root of a nested block; its own children are
      // resolved by the nested binding class below.
      View onTimeStatsNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (onTimeStatsNoDataView == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested block's children are bound before the
      // remaining text views here are checked. A failure there comes from that class's bind and
      // not from the missingId path in this method.
      UserProfileCompleteFirstJobViewBinding binding_onTimeStatsNoDataView = UserProfileCompleteFirstJobViewBinding.bind(onTimeStatsNoDataView);

      id = R.id.tvOnTimeScreenDescription;
      AppCompatTextView tvOnTimeScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeScreenDescription == null) {
        break missingId;
      }

      id = R.id.tvOnTimeScreenHeader;
      AppCompatTextView tvOnTimeScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeScreenHeader == null) {
        break missingId;
      }

      id = R.id.tvOnTimeScreenLast90Days;
      AppCompatTextView tvOnTimeScreenLast90Days = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeScreenLast90Days == null) {
        break missingId;
      }

      id = R.id.tvOnTimeScreenSubTitle;
      AppCompatTextView tvOnTimeScreenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeScreenSubTitle == null) {
        break missingId;
      }

      id = R.id.tvOnTimeStatsPercentage;
      AppCompatTextView tvOnTimeStatsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeStatsPercentage == null) {
        break missingId;
      }

      // The nested binding object is stored in place of its raw view. The root is cast to
      // ConstraintLayout, which holds only when the layout's root element is of that type.
      return new UserProfileOnTimeStatsHeaderBinding((ConstraintLayout) rootView,
          cvOnTimeStatusBar, binding_onTimeStatsNoDataView, tvOnTimeScreenDescription,
          tvOnTimeScreenHeader, tvOnTimeScreenLast90Days, tvOnTimeScreenSubTitle,
          tvOnTimeStatsPercentage);
    }
    // id holds the id of the first lookup that returned null. Missing views from the nested block
    // are reported by that block's own bind, so they do not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
