/*
 * Wraps the activity_sentry layout, whose ConstraintLayout root must hold one FrameLayout with id
 * content_frame. The inflate overloads inflate the layout and hand the root to bind, which finds
 * that frame and returns the binding, or throws if the frame is absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ActivitySentryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    private ActivitySentryBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySentryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root carries no layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySentryBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sentry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySentryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup there is no break: when the frame is missing, control simply
            // leaves the block and reaches the throw, whose message names content_frame. If the
            // frame is found but the root is not a ConstraintLayout, the cast fails with
            // ClassCastException instead.
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                return new ActivitySentryBinding((ConstraintLayout) rootView, contentFrame);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
