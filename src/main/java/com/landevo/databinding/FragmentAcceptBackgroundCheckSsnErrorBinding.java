/*
 * Binds the fragment_accept_background_check_ssn_error layout: a RelativeLayout root with a
 * LinearLayoutCompat bottom container, a step button, two AppCompatImageViews, a scroll view and a
 * title text. The inflate methods create the view hierarchy and hand its root to bind, and bind
 * can also be used alone on a root inflated elsewhere. It checks six ids in order and throws,
 * naming the first absent one. So a binding it returns has every field set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAcceptBackgroundCheckSsnErrorBinding implements ViewBinding {
    /**
     * The bottom container here is a LinearLayoutCompat; bind's generic lookup assigns to this
     * type, so a view of another class under bottom_container fails with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat bottomContainer;

    @NonNull
    public final AppCompatButton btnStepAction;

    @NonNull
    public final AppCompatImageView imageViewWonoloer;

    /**
     * Required like every other field: bind throws if imgCloseDialog is absent from the layout,
     * even though it is checked fourth.
     */
    @NonNull
    public final AppCompatImageView imgCloseDialog;

    /**
     * Holds the root for getRoot; it is the same object as the public rootView field below.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Private; bind is the only caller, and it passes every argument only after its lookup has
     * succeeded.
     */
    private FragmentAcceptBackgroundCheckSsnErrorBinding(@NonNull RelativeLayout rootView_,
            @NonNull LinearLayoutCompat bottomContainer, @NonNull AppCompatButton btnStepAction,
            @NonNull AppCompatImageView imageViewWonoloer, @NonNull AppCompatImageView imgCloseDialog,
            @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView textViewTitle) {
        this.rootView_ = rootView_;
        this.bottomContainer = bottomContainer;
        this.btnStepAction = btnStepAction;
        this.imageViewWonoloer = imageViewWonoloer;
        this.imgCloseDialog = imgCloseDialog;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSsnErrorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not part of any view tree until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSsnErrorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_accept_background_check_ssn_error, parent, false);
        // Adding is done by hand after inflating with attachToRoot false, so the root handed to
        // bind is the layout root and not the parent; a null parent with true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSsnErrorBinding bind(@NonNull View rootView) {
        // Lookups run in the order bottom_container, btnStepAction, image_view_wonoloer,
        // imgCloseDialog, scroll_view, text_view_title, and the first null ends the chain with id
        // left on that view.
        int id = R.id.bottom_container;
        LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.btnStepAction;
            AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
            if (btnStepAction != null) {
                id = R.id.image_view_wonoloer;
                AppCompatImageView imageViewWonoloer = ViewBindings.findChildViewById(rootView, id);
                if (imageViewWonoloer != null) {
                    id = R.id.imgCloseDialog;
                    AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
                    if (imgCloseDialog != null) {
                        // This cast runs only after the first four lookups succeed; a root that is
                        // not a RelativeLayout throws ClassCastException here instead of the
                        // NullPointerException below.
                        RelativeLayout rootView2 = (RelativeLayout) rootView;
                        id = R.id.scroll_view;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.text_view_title;
                            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
                            if (textViewTitle != null) {
                                // The root fills both the private rootView_ and the public
                                // rootView.
                                return new FragmentAcceptBackgroundCheckSsnErrorBinding((RelativeLayout) rootView, bottomContainer, btnStepAction, imageViewWonoloer, imgCloseDialog, rootView2, scrollView, textViewTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: with only text_view_title missing, the five earlier lookups pass, id ends as
        // R.id.text_view_title, and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
