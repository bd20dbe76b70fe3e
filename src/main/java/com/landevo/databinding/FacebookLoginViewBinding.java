/*
 * Binds the facebook_login_view layout, a RelativeLayout root with one required Button,
 * signupBtFacebook. The root doubles as facebookLoginRl, so the binding exposes it both through
 * getRoot and as a public field. Both inflate overloads finish in bind, which either returns a
 * full binding or throws naming the absent button ID.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FacebookLoginViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout facebookLoginRl;

  @NonNull
  public final Button signupBtFacebook;

  private FacebookLoginViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout facebookLoginRl, @NonNull Button signupBtFacebook) {
    this.rootView = rootView;
    this.facebookLoginRl = facebookLoginRl;
    this.signupBtFacebook = signupBtFacebook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facebook_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookLoginViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is taken as facebookLoginRl directly, since findChildViewById does not match the
      // root view; a root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout facebookLoginRl = (RelativeLayout) rootView;

      id = R.id.signup_bt_facebook;
      Button signupBtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (signupBtFacebook == null) {
        break missingId;
      }

      return new FacebookLoginViewBinding((RelativeLayout) rootView, facebookLoginRl,
          signupBtFacebook);
    }
    // The only lookup is signup_bt_facebook, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
