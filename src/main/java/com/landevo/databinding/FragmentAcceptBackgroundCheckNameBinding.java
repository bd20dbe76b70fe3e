/*
 * Binds the views of the fragment_accept_background_check_name layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes a root that is already inflated
 * straight to bind. bind looks up seven views below the root by id, in a fixed order, and builds
 * the object only when every one is found. Otherwise it throws, naming the first id it could not
 * find. A built binding holds only these view references and never changes them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

public final class FragmentAcceptBackgroundCheckNameBinding implements ViewBinding {
    /**
     * Holds the same RelativeLayout object as the public rootView field, because bind passes the
     * one root view for both; getRoot returns this field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final AppCompatButton btnStepAction;

    /**
     * The same object as rootView_, so binding.rootView and getRoot() can be used interchangeably.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Each of the three name inputs is required: bind throws rather than build a binding without
     * all three.
     */
    @NonNull
    public final WOPrimaryTextInputView signupNameFirstNameInp;

    @NonNull
    public final WOPrimaryTextInputView signupNameLastNameInp;

    @NonNull
    public final WOPrimaryTextInputView signupNameMiddleNameInp;

    @NonNull
    public final AppCompatTextView textViewDescription;

    /**
     * Private so that instances come only from bind, which passes only views it has already
     * checked for null.
     */
    private FragmentAcceptBackgroundCheckNameBinding(@NonNull RelativeLayout rootView_,
            @NonNull FrameLayout bottomContainer, @NonNull AppCompatButton btnStepAction,
            @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
            @NonNull WOPrimaryTextInputView signupNameFirstNameInp,
            @NonNull WOPrimaryTextInputView signupNameLastNameInp,
            @NonNull WOPrimaryTextInputView signupNameMiddleNameInp,
            @NonNull AppCompatTextView textViewDescription) {
        this.rootView_ = rootView_;
        this.bottomContainer = bottomContainer;
        this.btnStepAction = btnStepAction;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.signupNameFirstNameInp = signupNameFirstNameInp;
        this.signupNameLastNameInp = signupNameLastNameInp;
        this.signupNameMiddleNameInp = signupNameMiddleNameInp;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckNameBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching happens on the next step, because with
        // true LayoutInflater returns the parent, not the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_accept_background_check_name, parent, false);
        // parent must be non-null whenever attachToParent is true, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckNameBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // throw at the end reports that id; each success moves id to the next one.
        int id = R.id.bottom_container;
        FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.btnStepAction;
            AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
            if (btnStepAction != null) {
                // The cast is not a lookup: a root that is not a RelativeLayout throws
                // ClassCastException here, and only when bottom_container and btnStepAction were
                // already found.
                RelativeLayout rootView2 = (RelativeLayout) rootView;
                id = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                if (scrollView != null) {
                    id = R.id.signup_name_first_name_inp;
                    WOPrimaryTextInputView signupNameFirstNameInp = ViewBindings.findChildViewById(rootView, id);
                    if (signupNameFirstNameInp != null) {
                        id = R.id.signup_name_last_name_inp;
                        WOPrimaryTextInputView signupNameLastNameInp = ViewBindings.findChildViewById(rootView, id);
                        if (signupNameLastNameInp != null) {
                            // The middle name input is looked up after the last name input, so
                            // when both are missing the error names signup_name_last_name_inp.
                            id = R.id.signup_name_middle_name_inp;
                            WOPrimaryTextInputView signupNameMiddleNameInp = ViewBindings.findChildViewById(rootView, id);
                            if (signupNameMiddleNameInp != null) {
                                id = R.id.text_view_description;
                                AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
                                if (textViewDescription != null) {
                                    return new FragmentAcceptBackgroundCheckNameBinding((RelativeLayout) rootView, bottomContainer, btnStepAction, rootView2, scrollView, signupNameFirstNameInp, signupNameLastNameInp, signupNameMiddleNameInp, textViewDescription);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into
        // package:type/entry form, e.g. a missing description view gives a message ending in
        // id/text_view_description.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
