/*
 * Holds typed references to five named views of the fragment_accept_background_check_ssn layout,
 * plus its RelativeLayout root. Callers build it through the two inflate methods, which create the
 * views and hand the root to bind, or call bind on an existing root. bind finds bottom_container,
 * btnStepAction, scroll_view, ssn_inp and text_view_description in that order, and returns a
 * binding only if all five are present. A missing view stops the chain with a NullPointerException
 * that names it.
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

public final class FragmentAcceptBackgroundCheckSsnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final AppCompatButton btnStepAction;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Input view for the ssn_inp id; the binding only exposes it and neither reads nor stores its
     * text.
     */
    @NonNull
    public final WOPrimaryTextInputView ssnInp;

    @NonNull
    public final AppCompatTextView textViewDescription;

    /**
     * Private: every instance is built by bind after all five lookups succeed, so no field is ever
     * null.
     */
    private FragmentAcceptBackgroundCheckSsnBinding(@NonNull RelativeLayout rootView_,
            @NonNull FrameLayout bottomContainer, @NonNull AppCompatButton btnStepAction,
            @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
            @NonNull WOPrimaryTextInputView ssnInp, @NonNull AppCompatTextView textViewDescription) {
        this.rootView_ = rootView_;
        this.bottomContainer = bottomContainer;
        this.btnStepAction = btnStepAction;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.ssnInp = ssnInp;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSsnBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and false, leaving the
        // root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSsnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater create the root's layout
        // params from parent, while leaving the attaching to the next step.
        View root = inflater.inflate(R.layout.fragment_accept_background_check_ssn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSsnBinding bind(@NonNull View rootView) {
        // Example: with bottom_container and btnStepAction present but no scroll_view, id is
        // R.id.scroll_view when that null check fails, and that id is what the exception reports.
        int id = R.id.bottom_container;
        FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.btnStepAction;
            AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
            if (btnStepAction != null) {
                // A root of any other type throws ClassCastException here, before scroll_view is
                // looked up.
                RelativeLayout rootView2 = (RelativeLayout) rootView;
                id = R.id.scroll_view;
                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                if (scrollView != null) {
                    id = R.id.ssn_inp;
                    WOPrimaryTextInputView ssnInp = ViewBindings.findChildViewById(rootView, id);
                    if (ssnInp != null) {
                        id = R.id.text_view_description;
                        AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
                        if (textViewDescription != null) {
                            // rootView is passed twice, once for rootView_ and once for rootView,
                            // so both fields refer to the same root.
                            return new FragmentAcceptBackgroundCheckSsnBinding((RelativeLayout) rootView, bottomContainer, btnStepAction, rootView2, scrollView, ssnInp, textViewDescription);
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; the message carries the resource name of the id that
        // was last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
