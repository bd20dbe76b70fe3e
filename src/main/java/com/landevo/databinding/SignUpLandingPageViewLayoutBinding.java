/*
 * Binds R.layout.sign_up_landing_page_view_layout, a RelativeLayout root with a button container,
 * three AppCompatButtons and a RelativeLayout container. The inflate overloads build the tree and
 * pass it to bind. bind looks up the five children in a fixed order and constructs the instance
 * through the private constructor only after all are found. The first missing child ends bind with
 * a NullPointerException naming its id, so callers get either a fully bound object or an
 * exception.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class SignUpLandingPageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnContinueWithFacebook;

  @NonNull
  public final AppCompatButton btnLoginLandingPage;

  @NonNull
  public final AppCompatButton btnSignupLandingPage;

  @NonNull
  public final RelativeLayout continueWithFacebookContainer;

  private SignUpLandingPageViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull AppCompatButton btnContinueWithFacebook,
      @NonNull AppCompatButton btnLoginLandingPage, @NonNull AppCompatButton btnSignupLandingPage,
      @NonNull RelativeLayout continueWithFacebookContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnContinueWithFacebook = btnContinueWithFacebook;
    this.btnLoginLandingPage = btnLoginLandingPage;
    this.btnSignupLandingPage = btnSignupLandingPage;
    this.continueWithFacebookContainer = continueWithFacebookContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpLandingPageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpLandingPageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params and the addView
    // below attaches. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.sign_up_landing_page_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpLandingPageViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      // Lookups do not depend on nesting: findChildViewById searches the descendants of rootView's
      // children. This button is therefore found whether or not it sits inside
      // continueWithFacebookContainer.
      id = R.id.btnContinueWithFacebook;
      AppCompatButton btnContinueWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login_landing_page;
      AppCompatButton btnLoginLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLandingPage == null) {
        break missingId;
      }

      id = R.id.btn_signup_landing_page;
      AppCompatButton btnSignupLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupLandingPage == null) {
        break missingId;
      }

      // Example: if only this container is missing, the four earlier lookups succeed, id ends as
      // R.id.continue_with_facebook_container, and the message names that id.
      id = R.id.continue_with_facebook_container;
      RelativeLayout continueWithFacebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueWithFacebookContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new SignUpLandingPageViewLayoutBinding((RelativeLayout) rootView, btnContainer,
          btnContinueWithFacebook, btnLoginLandingPage, btnSignupLandingPage,
          continueWithFacebookContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
