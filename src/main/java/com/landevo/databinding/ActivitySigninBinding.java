/*
 * Binds the activity_signin layout, a LinearLayout root with five buttons, two nested
 * LinearLayouts, email and password EditTexts, a TextView and a Toolbar. The inflate overloads
 * inflate the layout detached and pass the root to bind. bind resolves the eleven children one
 * after another and constructs the binding only when every lookup succeeds. The fields are final
 * and public, so callers read views directly, while the root is kept private and exposed through
 * getRoot.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ActivitySigninBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnForgotPassword;

    /**
     * Looked up by R.id.btn_hidden_1. bind requires it like every other field, so the layout must
     * define it.
     */
    @NonNull
    public final Button btnHidden1;

    @NonNull
    public final Button btnHidden2;

    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final Button btnSignUp;

    /**
     * Bound by R.id.linearLayout. This is a child found under the root, not the root itself, which
     * is held separately in rootView.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final EditText loginEmail;

    @NonNull
    public final EditText loginPassword;

    @NonNull
    public final TextView signinTvVersionapp;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes views that bind has already resolved and null-checked. It is private so no caller can
     * build a binding with missing views.
     */
    private ActivitySigninBinding(@NonNull LinearLayout rootView,
                                  @NonNull Button btnForgotPassword,
                                  @NonNull Button btnHidden1,
                                  @NonNull Button btnHidden2,
                                  @NonNull Button btnSignIn,
                                  @NonNull Button btnSignUp,
                                  @NonNull LinearLayout linearLayout,
                                  @NonNull LinearLayout linearLayout2,
                                  @NonNull EditText loginEmail,
                                  @NonNull EditText loginPassword,
                                  @NonNull TextView signinTvVersionapp,
                                  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnForgotPassword = btnForgotPassword;
        this.btnHidden1 = btnHidden1;
        this.btnHidden2 = btnHidden2;
        this.btnSignIn = btnSignIn;
        this.btnSignUp = btnSignUp;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.signinTvVersionapp = signinTvVersionapp;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container-specific layout params and stays detached
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // layout params. Attaching, if asked for, happens on the next lines and needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigninBinding bind(@NonNull View rootView) {
        int id;
        // The nesting checks the eleven ids in the order of the constructor arguments. Each step
        // writes its id into id before the lookup, so the first null result leaves that id behind
        // for the error message. Worked case: if the first four buttons are found but btn_sign_up
        // is absent, the remaining six lookups never run and the exception names R.id.btn_sign_up.
        missingId: {
            id = R.id.btn_forgot_password;
            Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnForgotPassword != null) {
                id = R.id.btn_hidden_1;
                Button btnHidden1 = ViewBindings.findChildViewById(rootView, id);
                if (btnHidden1 != null) {
                    id = R.id.btn_hidden_2;
                    Button btnHidden2 = ViewBindings.findChildViewById(rootView, id);
                    if (btnHidden2 != null) {
                        // Unlike its neighbours, this id is camel case, R.id.btnSignIn, so a
                        // layout entry named btn_sign_in would not satisfy the lookup.
                        id = R.id.btnSignIn;
                        Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
                        if (btnSignIn != null) {
                            id = R.id.btn_sign_up;
                            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
                            if (btnSignUp != null) {
                                id = R.id.linearLayout;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = R.id.linearLayout2;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.login_email;
                                        EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
                                        if (loginEmail != null) {
                                            id = R.id.login_password;
                                            EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
                                            if (loginPassword != null) {
                                                id = R.id.signin_tv_versionapp;
                                                TextView signinTvVersionapp = ViewBindings.findChildViewById(rootView, id);
                                                if (signinTvVersionapp != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        // The cast assumes the inflated root is a
                                                        // LinearLayout. Calling bind on a view of another
                                                        // type throws ClassCastException here, after all
                                                        // eleven children were found.
                                                        return new ActivitySigninBinding((LinearLayout) rootView,
                                                                btnForgotPassword,
                                                                btnHidden1,
                                                                btnHidden2,
                                                                btnSignIn,
                                                                btnSignUp,
                                                                linearLayout,
                                                                linearLayout2,
                                                                loginEmail,
                                                                loginPassword,
                                                                signinTvVersionapp,
                                                                toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full name of the form package:type/entry.
        // For example, the name ends in id/login_password when that field is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
