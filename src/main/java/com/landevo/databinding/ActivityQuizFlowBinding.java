/*
 * Holds typed references to the views of the activity_quiz_flow layout, whose LinearLayout root
 * contains a content FrameLayout, a Toolbar and a title text view. Callers either inflate the
 * layout through one of the two inflate overloads or wrap an already inflated tree with bind. Both
 * paths end in bind, which looks up each required child by id and builds an instance only when all
 * three are found. Once built, every field points at a view in that one tree and is never
 * reassigned.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ActivityQuizFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitleTextView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityQuizFlowBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout contentFrame,
                                    @NonNull Toolbar toolbar,
                                    @NonNull AppCompatTextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuizFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attaching is
        // left to the next lines. With attachToParent true the parent must not be null, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_quiz_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuizFlowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.toolbar_title_text_view;
                    AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarTitleTextView != null) {
                        return new ActivityQuizFlowBinding((LinearLayout) rootView, contentFrame, toolbar,
                                toolbarTitleTextView);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
