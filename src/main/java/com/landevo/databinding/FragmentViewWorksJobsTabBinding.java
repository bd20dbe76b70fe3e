/*
 * Gives typed access to the four required children of the fragment_view_works_jobs_tab layout: a
 * Button, a ComposeView, a LinearLayout and a NotificationBanner, kept alongside the top
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and either returns a filled binding or throws, naming the first id it could not
 * find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.feature.common.NotificationBanner;

public final class FragmentViewWorksJobsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindJob;

  @NonNull
  public final ComposeView jobListCompose;

  @NonNull
  public final LinearLayout lnEmptyJob;

  @NonNull
  public final NotificationBanner notificationBanner;

  private FragmentViewWorksJobsTabBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFindJob, @NonNull ComposeView jobListCompose,
      @NonNull LinearLayout lnEmptyJob, @NonNull NotificationBanner notificationBanner) {
    this.rootView = rootView;
    this.btnFindJob = btnFindJob;
    this.jobListCompose = jobListCompose;
    this.lnEmptyJob = lnEmptyJob;
    this.notificationBanner = notificationBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewWorksJobsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewWorksJobsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching it, and the parent only supplies layout params. The
    // next step adds the view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_works_jobs_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewWorksJobsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Two XML ids here use underscores, btn_find_job and ln_empty_job, while their fields are
      // camelCase. A missing one is reported by its XML name.
      id = R.id.btn_find_job;
      Button btnFindJob = ViewBindings.findChildViewById(rootView, id);
      if (btnFindJob == null) {
        break missingId;
      }

      id = R.id.jobListCompose;
      ComposeView jobListCompose = ViewBindings.findChildViewById(rootView, id);
      if (jobListCompose == null) {
        break missingId;
      }

      id = R.id.ln_empty_job;
      LinearLayout lnEmptyJob = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyJob == null) {
        break missingId;
      }

      id = R.id.notificationBanner;
      NotificationBanner notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. It throws ClassCastException if the
      // top view is not a LinearLayout.
      return new FragmentViewWorksJobsTabBinding((LinearLayout) rootView, btnFindJob, jobListCompose,
          lnEmptyJob, notificationBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
