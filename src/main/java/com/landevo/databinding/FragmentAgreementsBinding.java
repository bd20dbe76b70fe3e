/*
 * Binds the agreements layout, whose root is a RelativeLayout, to typed fields: a step button, a
 * checkbox, the checkbox's container, a scroll view and three policy text views. inflate creates
 * the layout and passes its root to bind. bind looks up each required child by id and throws with
 * the resource name of the first one that is absent. The root is stored twice, as the private
 * rootLayout returned by getRoot and as the public rootView field, so both always refer to the
 * same view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAgreementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final AppCompatCheckBox cbAgreements;

  @NonNull
  public final RelativeLayout cbSignUpAgreements;

  /**
   * Same object as rootLayout, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAcceptableUsePolicy;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  private FragmentAgreementsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatButton btnStepAction, @NonNull AppCompatCheckBox cbAgreements,
      @NonNull RelativeLayout cbSignUpAgreements, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvAcceptableUsePolicy,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvTermsOfUse) {
    this.rootLayout = rootLayout;
    this.btnStepAction = btnStepAction;
    this.cbAgreements = cbAgreements;
    this.cbSignUpAgreements = cbSignUpAgreements;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAcceptableUsePolicy = tvAcceptableUsePolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreements, parent, false);
    // With attachToParent true, parent must be non-null. The root is added manually because
    // inflate is always called with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null stops the search. Only one missing view
      // is ever reported, even when several are absent.
      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.cbAgreements;
      AppCompatCheckBox cbAgreements = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreements == null) {
        break missingId;
      }

      id = R.id.cbSignUpAgreements;
      RelativeLayout cbSignUpAgreements = ViewBindings.findChildViewById(rootView, id);
      if (cbSignUpAgreements == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is needed. The cast comes after the first three
      // lookups: a non-RelativeLayout root raises ClassCastException only if btnStepAction,
      // cbAgreements and cbSignUpAgreements were all found. Otherwise the missing-view exception
      // comes first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAcceptableUsePolicy;
      AppCompatTextView tvAcceptableUsePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptableUsePolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // rootLayout fills both the root argument and the rootView argument.
      return new FragmentAgreementsBinding(rootLayout, btnStepAction, cbAgreements,
          cbSignUpAgreements, rootLayout, scrollView, tvAcceptableUsePolicy, tvPrivacyPolicy,
          tvTermsOfUse);
    }
    // Reached only through break, with id holding the id of the failed lookup. The resource name
    // is carried in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
