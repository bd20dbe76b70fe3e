/*
 * Binds the activity_suggested_job layout, a LinearLayout root that must contain a content
 * FrameLayout and a Toolbar. Inflation and manual binding both end in bind, which returns a fully
 * populated instance or throws on the first missing child.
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

public final class ActivitySuggestedJobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Every argument comes from bind after a non-null check, which is why the fields can be marked
     * NonNull.
     */
    private ActivitySuggestedJobBinding(@NonNull LinearLayout rootView,
                                        @NonNull FrameLayout contentFrame,
                                        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuggestedJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestedJobBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater itself never attaches the root. The explicit addView below runs only when
        // attachToParent is true and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_suggested_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestedJobBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run content_frame first, then toolbar. If the frame is absent, the toolbar
            // is never searched and the message names content_frame. If the frame is found but
            // there is no toolbar, the message names toolbar.
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new ActivitySuggestedJobBinding((LinearLayout) rootView, contentFrame, toolbar);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
