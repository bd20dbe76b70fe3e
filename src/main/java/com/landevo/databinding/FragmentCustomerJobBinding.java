/*
 * Binds the customer-job layout, a LinearLayout root. It holds both a ComposeView and a ListView
 * for jobs, plus two RelativeLayout containers, one for the job list and one for the empty state
 * with its text. inflate creates the layout and hands the root to bind, which requires all five
 * children and reports the first absent one by resource name. The binding itself sets no
 * visibility; both containers are exposed together.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentCustomerJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept alongside jobListView, and bind requires both, so a layout variant lacking either one
   * fails to bind.
   */
  @NonNull
  public final ComposeView jobListCompose;

  @NonNull
  public final ListView jobListView;

  @NonNull
  public final RelativeLayout rltCustomerJobs;

  @NonNull
  public final RelativeLayout rltEmptyCustomerJobs;

  @NonNull
  public final TextView textEmptyJobs;

  private FragmentCustomerJobBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView jobListCompose, @NonNull ListView jobListView,
      @NonNull RelativeLayout rltCustomerJobs, @NonNull RelativeLayout rltEmptyCustomerJobs,
      @NonNull TextView textEmptyJobs) {
    this.rootView = rootView;
    this.jobListCompose = jobListCompose;
    this.jobListView = jobListView;
    this.rltCustomerJobs = rltCustomerJobs;
    this.rltEmptyCustomerJobs = rltEmptyCustomerJobs;
    this.textEmptyJobs = textEmptyJobs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_job, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: jobListCompose, jobListView, the two containers, then
      // text_empty_jobs. For example, with only rlt_empty_customer_jobs missing, four lookups run
      // and id is R.id.rlt_empty_customer_jobs at the break.
      id = R.id.jobListCompose;
      ComposeView jobListCompose = ViewBindings.findChildViewById(rootView, id);
      if (jobListCompose == null) {
        break missingId;
      }

      id = R.id.jobListView;
      ListView jobListView = ViewBindings.findChildViewById(rootView, id);
      if (jobListView == null) {
        break missingId;
      }

      id = R.id.rlt_customer_jobs;
      RelativeLayout rltCustomerJobs = ViewBindings.findChildViewById(rootView, id);
      if (rltCustomerJobs == null) {
        break missingId;
      }

      id = R.id.rlt_empty_customer_jobs;
      RelativeLayout rltEmptyCustomerJobs = ViewBindings.findChildViewById(rootView, id);
      if (rltEmptyCustomerJobs == null) {
        break missingId;
      }

      id = R.id.text_empty_jobs;
      TextView textEmptyJobs = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyJobs == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. It throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentCustomerJobBinding((LinearLayout) rootView, jobListCompose, jobListView,
          rltCustomerJobs, rltEmptyCustomerJobs, textEmptyJobs);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
