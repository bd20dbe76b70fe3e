/*
 * Binds the new_fragment_pay layout, rooted in a CoordinatorLayout, to five child views: a Button,
 * a LinearLayout, a NotificationBanner, a RecyclerView and a ComposeView. bind looks the children
 * up one after another in that order. Any absent child stops the search and raises a
 * NullPointerException naming its id. inflate either returns an unattached tree or adds it to the
 * given parent before binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.feature.common.NotificationBanner;

public final class NewFragmentPayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnFindJob;

  @NonNull
  public final LinearLayout lnFindJobContainer;

  @NonNull
  public final NotificationBanner notificationBanner;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final ComposeView walletHeader;

  private NewFragmentPayBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnFindJob,
      @NonNull LinearLayout lnFindJobContainer, @NonNull NotificationBanner notificationBanner,
      @NonNull RecyclerView rvPayment, @NonNull ComposeView walletHeader) {
    this.rootView = rootView;
    this.btnFindJob = btnFindJob;
    this.lnFindJobContainer = lnFindJobContainer;
    this.notificationBanner = notificationBanner;
    this.rvPayment = rvPayment;
    this.walletHeader = walletHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps parent for layout params only. The attach step is done separately, so addView is
    // called once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentPayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of the five checks decides the message. With both rv_payment and walletHeader
    // missing, the block breaks at rv_payment, so only that id is reported.
    missingId: {
      id = R.id.btn_find_job;
      Button btnFindJob = ViewBindings.findChildViewById(rootView, id);
      if (btnFindJob == null) {
        break missingId;
      }

      id = R.id.ln_find_job_container;
      LinearLayout lnFindJobContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnFindJobContainer == null) {
        break missingId;
      }

      id = R.id.notificationBanner;
      NotificationBanner notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.walletHeader;
      ComposeView walletHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletHeader == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Each child found above is passed on unchanged, in
      // the constructor's parameter order.
      return new NewFragmentPayBinding((CoordinatorLayout) rootView, btnFindJob, lnFindJobContainer,
          notificationBanner, rvPayment, walletHeader);
    }
    // id still holds the lookup that failed, because each step assigns id just before searching
    // for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
