/*
 * Carries a layout whose root is a LinearLayout and which exposes no child views, so the root is
 * the whole binding. Each inflate overload hands its view to bind, which rejects null and casts
 * the view. The one-argument form supplies no parent, so the result is never attached.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landevo.R;

@SuppressWarnings("ALL")
public final class CircleReviewBreach2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CircleReviewBreach2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleReviewBreach2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleReviewBreach2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root itself; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.circle_review_breach_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleReviewBreach2Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a LinearLayout, or it throws.
        return new CircleReviewBreach2Binding((LinearLayout) rootView);
    }
}
