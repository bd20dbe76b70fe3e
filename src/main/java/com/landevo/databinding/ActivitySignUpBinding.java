/*
 * Binds the activity_sign_up layout, a LinearLayout root holding a content FrameLayout, a
 * SignUpIndicatorView and a Toolbar. Both inflate overloads funnel into bind, which resolves the
 * three children in a fixed order. It returns a binding whose fields all hold non-null views, or
 * throws on the first child it cannot find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.SignUpIndicatorView;

public final class ActivitySignUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final SignUpIndicatorView indicatorView;

    @NonNull
    public final Toolbar toolbar;

    private ActivitySignUpBinding(@NonNull LinearLayout rootView,
                                  @NonNull FrameLayout contentFrame,
                                  @NonNull SignUpIndicatorView indicatorView,
                                  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.indicatorView = indicatorView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attaching is never delegated to the inflater. When attachToParent is true, the root is
        // added to parent by hand after inflation, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when one fails it still holds the id that was
        // not found. For example, if content_frame and indicatorView exist but toolbar does not,
        // the exception names R.id.toolbar.
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                id = R.id.indicatorView;
                SignUpIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
                if (indicatorView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new ActivitySignUpBinding((LinearLayout) rootView, contentFrame, indicatorView, toolbar);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
