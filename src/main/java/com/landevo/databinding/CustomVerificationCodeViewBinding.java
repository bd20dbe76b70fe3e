/*
 * Binds a layout with a LinearLayout root holding two required children, a text view and an
 * underline view. Both inflate overloads end in bind, which looks the children up by ID in that
 * order and builds the binding only when both exist; otherwise it reports the first absent ID. The
 * private constructor sets each field once, so the fields never change after bind returns.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

@SuppressWarnings("ALL")
public final class CustomVerificationCodeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView verificationCodeTextView;

    @NonNull
    public final View verificationCodeUnderLineView;

    private CustomVerificationCodeViewBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatTextView verificationCodeTextView,
                                              @NonNull View verificationCodeUnderLineView) {
        this.rootView = rootView;
        this.verificationCodeTextView = verificationCodeTextView;
        this.verificationCodeUnderLineView = verificationCodeUnderLineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.custom_verification_code_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomVerificationCodeViewBinding bind(@NonNull View rootView) {
        
        int id;
        // A break jumps past the return to the error path with id still set to the failed lookup.
        // If the text view is missing, the underline view is never searched and the message names
        // verification_code_text_view.
        missingId: {
            id = R.id.verification_code_text_view;
            AppCompatTextView verificationCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeTextView == null) {
                break missingId;
            }

            id = R.id.verification_code_under_line_view;
            // Typed as plain View, so any widget class under this ID matches; only absence fails.
            View verificationCodeUnderLineView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeUnderLineView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new CustomVerificationCodeViewBinding((LinearLayout) rootView, verificationCodeTextView,
                    verificationCodeUnderLineView);
        }
        // getResourceName turns the int ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
