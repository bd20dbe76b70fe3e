package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

/**
 * Binding class for the {@code fragment_referral_code} layout.
 */
public final class FragmentReferralCodeBinding implements ViewBinding {
  /**
   * This property contains the root view of the layout associated with its binding class. Since this
   * binding is generated for the {@code fragment_referral_code.xml} layout file, this
   * property is the {@code RelativeLayout} containing its children.
   *
   * <p>Note: Accessing the root view should generally be reserved for attaching and referencing this
   * binding to a parent view. For operations involving the content of the bound layout file, such
   * as binding data and setting event listeners, access each property directly from this binding.
   *
   * @return The root view of the layout associated with this binding.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All of these views are required. If the layout lacks any of them, bind fails with
   * NullPointerException instead of leaving the field null.
   */
  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final AppCompatButton btnStepSkip;

  @NonNull
  public final WOPrimaryTextInputView inputReferralCode;

  @NonNull
  public final LinearLayoutCompat referralButtonContainer;

  @NonNull
  public final TextView referralTerms;

  /**
   * This is the same object as rootLayout, because the root element's id is rootView. The private
   * root field is named rootLayout so the two do not clash.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentReferralCodeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatButton btnStepAction, @NonNull AppCompatButton btnStepSkip,
      @NonNull WOPrimaryTextInputView inputReferralCode,
      @NonNull LinearLayoutCompat referralButtonContainer, @NonNull TextView referralTerms,
      @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.btnStepAction = btnStepAction;
    this.btnStepSkip = btnStepSkip;
    this.inputReferralCode = inputReferralCode;
    this.referralButtonContainer = referralButtonContainer;
    this.referralTerms = referralTerms;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link FragmentReferralCodeBinding} by inflating <code>R.layout.fragment_referral_code</code>.
   * Treats the inflated layout as a root and will not attempt to bind the inflated views to a view
   * hierarchy
   *
   * @param inflater the inflater used to inflate the layout
   * @return a new {@link FragmentReferralCodeBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentReferralCodeBinding} by inflating <code>R.layout.fragment_referral_code</code>.
   * Inflates the layout and attaches it to the parent when the attachToParent parameter is set to true
   *
   * @param inflater the inflater used to inflate the layout
   * @param parent the optional parent view, can be <code>null</code>
   * @param attachToParent the Boolean flag to indicate whether inflated layout should be attached to its parent
   * @return a new {@link FragmentReferralCodeBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false on purpose so the inflater does not add the view. Only the addView
    // call below attaches it.
    final View root = inflater.inflate(R.layout.fragment_referral_code, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to a new instance of {@link FragmentReferralCodeBinding} in an already inflated view hierarchy.
   *
   * @param rootView the view hierarchy that has been inflated from the associated resource
   * @return a new {@link FragmentReferralCodeBinding} instance associated with the inflated layout if {@code rootView} is valid
   * @throws NullPointerException if one or more views required to initialize this binding aren't present in the provided view hierarchy
   */
  @NonNull
  public static FragmentReferralCodeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break reports exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.btnStepSkip;
      AppCompatButton btnStepSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnStepSkip == null) {
        break missingId;
      }

      id = R.id.inputReferralCode;
      WOPrimaryTextInputView inputReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (inputReferralCode == null) {
        break missingId;
      }

      id = R.id.referralButtonContainer;
      LinearLayoutCompat referralButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralButtonContainer == null) {
        break missingId;
      }

      id = R.id.referralTerms;
      // The search descends the whole tree under rootView. A matching id on a view that is not a
      // TextView gives ClassCastException.
      TextView referralTerms = ViewBindings.findChildViewById(rootView, id);
      if (referralTerms == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it carries the rootView id itself. A
      // non-RelativeLayout root gives ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The single root instance fills both the rootLayout and the rootView fields.
      return new FragmentReferralCodeBinding(rootView_, btnStepAction, btnStepSkip,
          inputReferralCode, referralButtonContainer, referralTerms, rootView_, scrollView);
    }
    // This is reached only after a break. The getResourceName call turns the stored id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
