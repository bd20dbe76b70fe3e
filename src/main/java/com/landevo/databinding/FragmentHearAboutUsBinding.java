/*
 * Binds the hear-about-us layout: an action button, a text input, a RecyclerView and a
 * NestedScrollView found by ID, plus the RelativeLayout root, which is held twice. bind resolves
 * the IDs in order and throws on the first missing one. The root is never looked up by ID, since
 * it is the view passed in.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

public final class FragmentHearAboutUsBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as the public rootView field, so either one can be
   * used.
   */
  private final RelativeLayout rootLayout;

  public final AppCompatButton btnStepAction;

  public final WOPrimaryTextInputView inputExtrasReferralInformation;

  public final RecyclerView referralRecyclerView;

  public final RelativeLayout rootView;

  public final NestedScrollView scrollView;

  private FragmentHearAboutUsBinding(RelativeLayout rootLayout, AppCompatButton btnStepAction,
      WOPrimaryTextInputView inputExtrasReferralInformation, RecyclerView referralRecyclerView,
      RelativeLayout rootView, NestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.btnStepAction = btnStepAction;
    this.inputExtrasReferralInformation = inputExtrasReferralInformation;
    this.referralRecyclerView = referralRecyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static FragmentHearAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHearAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hear_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHearAboutUsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.inputExtrasReferralInformation;
      WOPrimaryTextInputView inputExtrasReferralInformation = ViewBindings.findChildViewById(rootView, id);
      if (inputExtrasReferralInformation == null) {
        break missingId;
      }

      id = R.id.referralRecyclerView;
      RecyclerView referralRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralRecyclerView == null) {
        break missingId;
      }

      // The root is reused by casting rather than found by ID, because the lookups search only
      // below it. This cast runs before the scrollView lookup, so a root that is not a
      // RelativeLayout fails with ClassCastException even when scrollView is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Passes the same root twice, once as the private getRoot value and once as the public
      // rootView field.
      return new FragmentHearAboutUsBinding((RelativeLayout) rootView, btnStepAction,
          inputExtrasReferralInformation, referralRecyclerView, rootView_, scrollView);
    }
    // id still holds the first ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
