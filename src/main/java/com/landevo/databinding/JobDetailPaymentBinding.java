/*
 * Binds the job_detail_payment layout: a header text view, a ListView and a total text view, held
 * under a LinearLayout root. inflate inflates the layout without attaching it, optionally adds it
 * to a parent, and then calls bind. bind requires all three ids, checks them in a fixed order, and
 * throws on the first one missing.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobDetailPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblHeaderPayment;

  /**
   * Only the ListView reference is stored; the binding sets no adapter or items on it.
   */
  @NonNull
  public final ListView lvListPayment;

  @NonNull
  public final TextView tvTotalPayment;

  private JobDetailPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblHeaderPayment, @NonNull ListView lvListPayment,
      @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.lblHeaderPayment = lblHeaderPayment;
    this.lvListPayment = lvListPayment;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while still
    // returning the root itself; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.job_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is reported: if lv_list_payment and tvTotalPayment are both
    // missing, id holds R.id.lv_list_payment at the break.
    missingId: {
      id = R.id.lblHeaderPayment;
      TextView lblHeaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (lblHeaderPayment == null) {
        break missingId;
      }

      id = R.id.lv_list_payment;
      ListView lvListPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvListPayment == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast then requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new JobDetailPaymentBinding((LinearLayout) rootView, lblHeaderPayment, lvListPayment,
          tvTotalPayment);
    }
    // Turns the integer id that failed into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
