/*
 * Binds the activity_support layout, a LinearLayout root with a FloatingActionButton, a
 * ProgressBar, a Toolbar and a WOWebView. The inflate overloads inflate the layout detached,
 * optionally add the root to a parent, and hand it to bind. bind resolves the four children in
 * sequence and constructs the binding only when none is null. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landevo.R;
import com.landevo.base.WOWebView;

public final class ActivitySupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.fab_chat. Like the other public fields, it is assigned once in the constructor
     * and never reassigned.
     */
    @NonNull
    public final FloatingActionButton fabChat;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as WOWebView, so the view with id webview must be that class or a subclass for the
     * assignment from findChildViewById to succeed at runtime.
     */
    @NonNull
    public final WOWebView webview;

    private ActivitySupportBinding(@NonNull LinearLayout rootView,
                                   @NonNull FloatingActionButton fabChat,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull Toolbar toolbar,
                                   @NonNull WOWebView webview) {
        this.rootView = rootView;
        this.fabChat = fabChat;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent is used for layout params only. When attachToParent is true it must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is fab_chat, progressBar, toolbar, webview. For example, with a
            // layout lacking only webview, three lookups succeed and the thrown message names
            // webview.
            id = R.id.fab_chat;
            FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
            if (fabChat != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.webview;
                        WOWebView webview = ViewBindings.findChildViewById(rootView, id);
                        if (webview != null) {
                            return new ActivitySupportBinding((LinearLayout) rootView, fabChat, progressBar, toolbar,
                                    webview);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
