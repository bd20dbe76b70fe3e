/*
 * Binds the activity_web_view_host layout, a ConstraintLayout root holding a ProgressBar, a
 * Toolbar and a WOWebView. The inflate overloads produce the root and pass it to bind, which looks
 * up the three children in order and builds the binding only if each one is present.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOWebView;

public final class ActivityWebViewHostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Resolved from R.id.webView, with a capital V, and typed as WOWebView, so the layout's view
     * must use that id and class.
     */
    @NonNull
    public final WOWebView webView;

    private ActivityWebViewHostBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull Toolbar toolbar,
                                       @NonNull WOWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewHostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewHostBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewHostBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // Reached only after progressBar and toolbar were found. If webView is
                    // missing, id keeps this value and the exception message names it. The
                    // ConstraintLayout cast below fails with ClassCastException when bind gets a
                    // root of another type.
                    id = R.id.webView;
                    WOWebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        return new ActivityWebViewHostBinding((ConstraintLayout) rootView, progressBar, toolbar,
                                webView);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
