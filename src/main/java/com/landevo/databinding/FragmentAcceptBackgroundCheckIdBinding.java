/*
 * Binds the views of the fragment_accept_background_check_id layout into typed, non-null fields.
 * These cover a scroll view, a description text, a pair of country texts, and three option groups
 * (driver license, passport id, state id), each made of a container, a radio button, a text and a
 * description, plus a bottom container holding a step button. Both inflate overloads inflate
 * without attaching, add the root to the parent by hand when asked, and then call bind. bind
 * checks eighteen ids in a fixed order and throws on the first one that is absent, so a binding it
 * returns has every field set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAcceptBackgroundCheckIdBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, because bind passes the
   * root into both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final AppCompatTextView countryDescriptionTextView;

  @NonNull
  public final AppCompatTextView countryTextView;

  @NonNull
  public final RelativeLayout driverLicenseContainerView;

  @NonNull
  public final AppCompatTextView driverLicenseDescriptionTextView;

  /**
   * The three radio buttons are separate fields, and this class does nothing to make choosing one
   * uncheck the others.
   */
  @NonNull
  public final AppCompatRadioButton driverLicenseRadioButton;

  @NonNull
  public final AppCompatTextView driverLicenseTextView;

  @NonNull
  public final RelativeLayout passportIdContainerView;

  @NonNull
  public final AppCompatTextView passportIdDescriptionTextView;

  @NonNull
  public final AppCompatRadioButton passportIdRadioButton;

  @NonNull
  public final AppCompatTextView passportIdTextView;

  /**
   * Same reference as rootView_; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout stateIdContainerView;

  @NonNull
  public final AppCompatTextView stateIdDescriptionTextView;

  @NonNull
  public final AppCompatRadioButton stateIdRadioButton;

  @NonNull
  public final AppCompatTextView stateIdTextView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * Private, so an instance only comes from bind, once all eighteen lookups have succeeded. The
   * first and fourteenth parameters are the same root view.
   */
  private FragmentAcceptBackgroundCheckIdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull AppCompatButton btnStepAction,
      @NonNull AppCompatTextView countryDescriptionTextView,
      @NonNull AppCompatTextView countryTextView,
      @NonNull RelativeLayout driverLicenseContainerView,
      @NonNull AppCompatTextView driverLicenseDescriptionTextView,
      @NonNull AppCompatRadioButton driverLicenseRadioButton,
      @NonNull AppCompatTextView driverLicenseTextView,
      @NonNull RelativeLayout passportIdContainerView,
      @NonNull AppCompatTextView passportIdDescriptionTextView,
      @NonNull AppCompatRadioButton passportIdRadioButton,
      @NonNull AppCompatTextView passportIdTextView, @NonNull RelativeLayout rootView2,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout stateIdContainerView,
      @NonNull AppCompatTextView stateIdDescriptionTextView,
      @NonNull AppCompatRadioButton stateIdRadioButton,
      @NonNull AppCompatTextView stateIdTextView, @NonNull AppCompatTextView textViewDescription) {
    this.rootView_ = rootView;
    this.bottomContainer = bottomContainer;
    this.btnStepAction = btnStepAction;
    this.countryDescriptionTextView = countryDescriptionTextView;
    this.countryTextView = countryTextView;
    this.driverLicenseContainerView = driverLicenseContainerView;
    this.driverLicenseDescriptionTextView = driverLicenseDescriptionTextView;
    this.driverLicenseRadioButton = driverLicenseRadioButton;
    this.driverLicenseTextView = driverLicenseTextView;
    this.passportIdContainerView = passportIdContainerView;
    this.passportIdDescriptionTextView = passportIdDescriptionTextView;
    this.passportIdRadioButton = passportIdRadioButton;
    this.passportIdTextView = passportIdTextView;
    // rootView2 is the second copy of the root, renamed because two parameters cannot share a
    // name; after this line rootView and rootView_ are identical.
    this.rootView = rootView2;
    this.scrollView = scrollView;
    this.stateIdContainerView = stateIdContainerView;
    this.stateIdDescriptionTextView = stateIdDescriptionTextView;
    this.stateIdRadioButton = stateIdRadioButton;
    this.stateIdTextView = stateIdTextView;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, while a non-null
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_id, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding straight after inflation makes a layout that lacks any required id fail at once.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. The root must be a RelativeLayout, and each of the
   * eighteen ids must exist at some depth below it.
   */
  @NonNull
  public static FragmentAcceptBackgroundCheckIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id set to the id it was checking. The only way
    // to finish normally is the return at the end of the block.
    missingId: {
      // The order of checks decides which name is reported. For example, if bottom_container and
      // text_view_description are both absent, only bottom_container is named.
      id = R.id.bottom_container;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view of the wrong class under this id throws ClassCastException
      // rather than being reported as missing.
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.country_description_text_view;
      AppCompatTextView countryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.country_text_view;
      AppCompatTextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.driver_license_container_view;
      RelativeLayout driverLicenseContainerView = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseContainerView == null) {
        break missingId;
      }

      id = R.id.driver_license_description_text_view;
      AppCompatTextView driverLicenseDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.driver_license_radio_button;
      AppCompatRadioButton driverLicenseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseRadioButton == null) {
        break missingId;
      }

      id = R.id.driver_license_text_view;
      AppCompatTextView driverLicenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseTextView == null) {
        break missingId;
      }

      id = R.id.passport_id_container_view;
      RelativeLayout passportIdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (passportIdContainerView == null) {
        break missingId;
      }

      id = R.id.passport_id_description_text_view;
      AppCompatTextView passportIdDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (passportIdDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.passport_id_radio_button;
      AppCompatRadioButton passportIdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (passportIdRadioButton == null) {
        break missingId;
      }

      id = R.id.passport_id_text_view;
      AppCompatTextView passportIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (passportIdTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException only after the first twelve lookups succeed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_id_container_view;
      RelativeLayout stateIdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (stateIdContainerView == null) {
        break missingId;
      }

      id = R.id.state_id_description_text_view;
      AppCompatTextView stateIdDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateIdDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.state_id_radio_button;
      AppCompatRadioButton stateIdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (stateIdRadioButton == null) {
        break missingId;
      }

      id = R.id.state_id_text_view;
      AppCompatTextView stateIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateIdTextView == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root is cast a second time and passed next to rootView2, so the private and public
      // root fields share one object.
      return new FragmentAcceptBackgroundCheckIdBinding((RelativeLayout) rootView, bottomContainer,
          btnStepAction, countryDescriptionTextView, countryTextView, driverLicenseContainerView,
          driverLicenseDescriptionTextView, driverLicenseRadioButton, driverLicenseTextView,
          passportIdContainerView, passportIdDescriptionTextView, passportIdRadioButton,
          passportIdTextView, rootView2, scrollView, stateIdContainerView,
          stateIdDescriptionTextView, stateIdRadioButton, stateIdTextView, textViewDescription);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches a narrower
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
