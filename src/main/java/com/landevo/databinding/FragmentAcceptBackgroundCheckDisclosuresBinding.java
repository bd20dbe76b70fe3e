/*
 * Wraps a view tree inflated from the fragment_accept_background_check_disclosures layout and
 * exposes fifteen of its views, plus the root, as typed fields that are never null. Both inflate
 * overloads inflate without attaching, add the root to the parent by hand when asked, and then
 * call bind. bind looks up every required id in a fixed order and builds the object only when all
 * of them are found, so a partly filled binding cannot exist. If any lookup fails, it throws a
 * NullPointerException that carries the resource name of the first missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAcceptBackgroundCheckDisclosuresBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same RelativeLayout object as the public rootView field, because
   * bind passes the one root view into both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * bind checks the five disclosure containers in the same alphabetical order as these fields
   * (fifth, first, fourth, second, third), so when several are absent the fifth is the one
   * reported.
   */
  @NonNull
  public final LinearLayout backgroundCheckDisclosureFifthItemContainer;

  @NonNull
  public final LinearLayout backgroundCheckDisclosureFirstItemContainer;

  @NonNull
  public final LinearLayout backgroundCheckDisclosureFourthItemContainer;

  @NonNull
  public final LinearLayout backgroundCheckDisclosureSecondItemContainer;

  @NonNull
  public final LinearLayout backgroundCheckDisclosureThirdItemContainer;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final LinearLayout certifyAcknowledgeContainer;

  /**
   * Both check boxes are exposed as they are; this class attaches no listener and reads or sets no
   * checked state.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxCertifyAcknowledge;

  @NonNull
  public final AppCompatCheckBox checkBoxRequestCopy;

  @NonNull
  public final AppCompatImageView lockHoleImageView;

  @NonNull
  public final LinearLayout requestCopyContainer;

  /**
   * Same reference as rootView_ and as the value of getRoot(); bind fills it by casting the root,
   * not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * Private, so bind is the only way to build an instance, which keeps every field non-null; the
   * first and fifteenth parameters receive the same view.
   */
  private FragmentAcceptBackgroundCheckDisclosuresBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backgroundCheckDisclosureFifthItemContainer,
      @NonNull LinearLayout backgroundCheckDisclosureFirstItemContainer,
      @NonNull LinearLayout backgroundCheckDisclosureFourthItemContainer,
      @NonNull LinearLayout backgroundCheckDisclosureSecondItemContainer,
      @NonNull LinearLayout backgroundCheckDisclosureThirdItemContainer,
      @NonNull LinearLayout bottomButtonContainer, @NonNull FrameLayout bottomContainer,
      @NonNull AppCompatButton btnStepAction, @NonNull LinearLayout certifyAcknowledgeContainer,
      @NonNull AppCompatCheckBox checkBoxCertifyAcknowledge,
      @NonNull AppCompatCheckBox checkBoxRequestCopy, @NonNull AppCompatImageView lockHoleImageView,
      @NonNull LinearLayout requestCopyContainer, @NonNull RelativeLayout rootView2,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewDescription) {
    this.rootView_ = rootView;
    this.backgroundCheckDisclosureFifthItemContainer = backgroundCheckDisclosureFifthItemContainer;
    this.backgroundCheckDisclosureFirstItemContainer = backgroundCheckDisclosureFirstItemContainer;
    this.backgroundCheckDisclosureFourthItemContainer = backgroundCheckDisclosureFourthItemContainer;
    this.backgroundCheckDisclosureSecondItemContainer = backgroundCheckDisclosureSecondItemContainer;
    this.backgroundCheckDisclosureThirdItemContainer = backgroundCheckDisclosureThirdItemContainer;
    this.bottomButtonContainer = bottomButtonContainer;
    this.bottomContainer = bottomContainer;
    this.btnStepAction = btnStepAction;
    this.certifyAcknowledgeContainer = certifyAcknowledgeContainer;
    this.checkBoxCertifyAcknowledge = checkBoxCertifyAcknowledge;
    this.checkBoxRequestCopy = checkBoxRequestCopy;
    this.lockHoleImageView = lockHoleImageView;
    this.requestCopyContainer = requestCopyContainer;
    // Java does not allow two parameters with the same name, so the second copy of the root
    // arrives as rootView2; both fields end up pointing to one object.
    this.rootView = rootView2;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckDisclosuresBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's own layout_ attributes into
    // LayoutParams; use the three-argument overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckDisclosuresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; parent is still passed so the inflater can build matching LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_disclosures, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so attachToParent set to true needs a non-null
      // parent, otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    // Because bind checks every required child, a layout edit that drops one of them fails here at
    // inflation time rather than at first use.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. rootView must be a RelativeLayout, and all
   * fifteen ids must appear somewhere below it, at any depth.
   */
  @NonNull
  public static FragmentAcceptBackgroundCheckDisclosuresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works like a goto. Each failed lookup breaks out with id still holding the
    // id just tried, and only the path where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.background_check_disclosure_fifth_item_container;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      LinearLayout backgroundCheckDisclosureFifthItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCheckDisclosureFifthItemContainer == null) {
        break missingId;
      }

      id = R.id.background_check_disclosure_first_item_container;
      LinearLayout backgroundCheckDisclosureFirstItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCheckDisclosureFirstItemContainer == null) {
        break missingId;
      }

      id = R.id.background_check_disclosure_fourth_item_container;
      LinearLayout backgroundCheckDisclosureFourthItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCheckDisclosureFourthItemContainer == null) {
        break missingId;
      }

      id = R.id.background_check_disclosure_second_item_container;
      LinearLayout backgroundCheckDisclosureSecondItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCheckDisclosureSecondItemContainer == null) {
        break missingId;
      }

      id = R.id.background_check_disclosure_third_item_container;
      LinearLayout backgroundCheckDisclosureThirdItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCheckDisclosureThirdItemContainer == null) {
        break missingId;
      }

      id = R.id.bottom_button_container;
      LinearLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.certify_acknowledge_container;
      LinearLayout certifyAcknowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (certifyAcknowledgeContainer == null) {
        break missingId;
      }

      id = R.id.check_box_certify_acknowledge;
      AppCompatCheckBox checkBoxCertifyAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCertifyAcknowledge == null) {
        break missingId;
      }

      id = R.id.check_box_request_copy;
      AppCompatCheckBox checkBoxRequestCopy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRequestCopy == null) {
        break missingId;
      }

      id = R.id.lock_hole_image_view;
      AppCompatImageView lockHoleImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockHoleImageView == null) {
        break missingId;
      }

      id = R.id.request_copy_container;
      LinearLayout requestCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestCopyContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A view that is not a RelativeLayout fails here
      // with ClassCastException, but only after the thirteen lookups above have all succeeded.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded; the root is cast again and passed
      // alongside rootView2, so both fields share it.
      return new FragmentAcceptBackgroundCheckDisclosuresBinding((RelativeLayout) rootView,
          backgroundCheckDisclosureFifthItemContainer, backgroundCheckDisclosureFirstItemContainer,
          backgroundCheckDisclosureFourthItemContainer, backgroundCheckDisclosureSecondItemContainer,
          backgroundCheckDisclosureThirdItemContainer, bottomButtonContainer, bottomContainer,
          btnStepAction, certifyAcknowledgeContainer, checkBoxCertifyAcknowledge, checkBoxRequestCopy,
          lockHoleImageView, requestCopyContainer, rootView2, scrollView, textViewDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending for example in
    // id/scroll_view, so the message names the view; an id these resources do not know makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
