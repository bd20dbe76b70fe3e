/*
 * Binds the views of the job_detail_multiday_job_cells layout to typed fields: a select-all
 * button, two divider views, a ListView, and text views for the selection count, message and
 * estimated total pay. Callers either inflate the layout through inflate, which then calls bind,
 * or call bind on a view that already holds it. bind finds all nine child ids in a fixed order and
 * returns a binding only when every one is present. Otherwise it throws, naming the first missing
 * id. getRoot returns the LinearLayout passed to bind.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

/**
 * The private constructor means instances come only from bind, so every field refers to a view
 * that was found.
 */
public final class JobDetailMultidayJobCellsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnListSelectAllJobs;

  @NonNull
  public final View headerLvLine;

  @NonNull
  public final View headerLvLine2;

  @NonNull
  public final LinearLayout lnListHasVaryInfor;

  @NonNull
  public final ListView lvMdJobs;

  @NonNull
  public final RelativeLayout rltMdList;

  @NonNull
  public final AppCompatTextView tvEstimatedTotalPayCount;

  @NonNull
  public final TextView tvSelectJobMessage;

  @NonNull
  public final TextView tvSelectedNumber;

  private JobDetailMultidayJobCellsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnListSelectAllJobs, @NonNull View headerLvLine,
      @NonNull View headerLvLine2, @NonNull LinearLayout lnListHasVaryInfor,
      @NonNull ListView lvMdJobs, @NonNull RelativeLayout rltMdList,
      @NonNull AppCompatTextView tvEstimatedTotalPayCount, @NonNull TextView tvSelectJobMessage,
      @NonNull TextView tvSelectedNumber) {
    this.rootView = rootView;
    this.btnListSelectAllJobs = btnListSelectAllJobs;
    this.headerLvLine = headerLvLine;
    this.headerLvLine2 = headerLvLine2;
    this.lnListHasVaryInfor = lnListHasVaryInfor;
    this.lvMdJobs = lvMdJobs;
    this.rltMdList = rltMdList;
    this.tvEstimatedTotalPayCount = tvEstimatedTotalPayCount;
    this.tvSelectJobMessage = tvSelectJobMessage;
    this.tvSelectedNumber = tvSelectedNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailMultidayJobCellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static JobDetailMultidayJobCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root, with parent supplying only
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.job_detail_multiday_job_cells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in the listed order; if several are missing, only the first one in that order
   * is reported.
   */
  @NonNull
  public static JobDetailMultidayJobCellsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_list_select_all_jobs;
      Button btnListSelectAllJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnListSelectAllJobs == null) {
        break missingId;
      }

      id = R.id.header_lv_line;
      // Declared as plain View, so any view class under this id satisfies the lookup; only its
      // absence fails.
      View headerLvLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLvLine == null) {
        break missingId;
      }

      id = R.id.header_lv_line_2;
      View headerLvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (headerLvLine2 == null) {
        break missingId;
      }

      id = R.id.ln_list_has_vary_infor;
      LinearLayout lnListHasVaryInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnListHasVaryInfor == null) {
        break missingId;
      }

      id = R.id.lv_md_jobs;
      // Found and stored only; this binding sets no adapter on the ListView.
      ListView lvMdJobs = ViewBindings.findChildViewById(rootView, id);
      if (lvMdJobs == null) {
        break missingId;
      }

      id = R.id.rlt_md_list;
      RelativeLayout rltMdList = ViewBindings.findChildViewById(rootView, id);
      if (rltMdList == null) {
        break missingId;
      }

      id = R.id.tv_estimated_total_pay_count;
      AppCompatTextView tvEstimatedTotalPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTotalPayCount == null) {
        break missingId;
      }

      id = R.id.tv_select_job_message;
      TextView tvSelectJobMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectJobMessage == null) {
        break missingId;
      }

      id = R.id.tv_selected_number;
      TextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after all nine lookups pass, so a root of another
      // class fails with ClassCastException rather than the missing-view message.
      return new JobDetailMultidayJobCellsBinding((LinearLayout) rootView, btnListSelectAllJobs,
          headerLvLine, headerLvLine2, lnListHasVaryInfor, lvMdJobs, rltMdList,
          tvEstimatedTotalPayCount, tvSelectJobMessage, tvSelectedNumber);
    }
    // id still holds the value that failed, for example R.id.lv_md_jobs when only the list is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
