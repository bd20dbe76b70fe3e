/*
 * Binds the fragment_accept_background_check_submitted layout, a RelativeLayout root holding a
 * bottom FrameLayout, a step button, an image, a scroll view and three text views. Both inflate
 * methods create the hierarchy from the layout and pass its root to bind, which may also be called
 * on a root built elsewhere. bind checks seven ids one after another and returns a fully filled
 * binding, or throws a NullPointerException naming the first id it could not find. The binding
 * keeps no state beyond these final view references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAcceptBackgroundCheckSubmittedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final AppCompatButton btnStepAction;

    /**
     * Required by bind: the binding cannot be built if image_view_wonoloer is missing from the
     * layout.
     */
    @NonNull
    public final AppCompatImageView imageViewWonoloer;

    /**
     * The root returned by getRoot; bind gives it the same object as rootView.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The two description views are separate required fields; bind looks up
     * text_view_description_1 before text_view_description_2.
     */
    @NonNull
    public final AppCompatTextView textViewDescription1;

    @NonNull
    public final AppCompatTextView textViewDescription2;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Private, so callers cannot supply views directly; bind passes each argument only after its
     * lookup has succeeded.
     */
    private FragmentAcceptBackgroundCheckSubmittedBinding(@NonNull RelativeLayout rootView_,
            @NonNull FrameLayout bottomContainer, @NonNull AppCompatButton btnStepAction,
            @NonNull AppCompatImageView imageViewWonoloer, @NonNull RelativeLayout rootView,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewDescription1,
            @NonNull AppCompatTextView textViewDescription2, @NonNull AppCompatTextView textViewTitle) {
        this.rootView_ = rootView_;
        this.bottomContainer = bottomContainer;
        this.btnStepAction = btnStepAction;
        this.imageViewWonoloer = imageViewWonoloer;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textViewDescription1 = textViewDescription1;
        this.textViewDescription2 = textViewDescription2;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSubmittedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSubmittedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the inflater returns the layout root itself;
        // when parent is given it still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_accept_background_check_submitted, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcceptBackgroundCheckSubmittedBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: each success moves it to the next id, so on failure it
        // still names the view that was not found.
        int id = R.id.bottom_container;
        FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.btnStepAction;
            AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
            if (btnStepAction != null) {
                id = R.id.image_view_wonoloer;
                AppCompatImageView imageViewWonoloer = ViewBindings.findChildViewById(rootView, id);
                if (imageViewWonoloer != null) {
                    // The root is cast only after three views are found; a root of another type
                    // throws ClassCastException here.
                    RelativeLayout rootView2 = (RelativeLayout) rootView;
                    id = R.id.scroll_view;
                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        // When both description views are missing, the error names
                        // text_view_description_1, since it is checked first.
                        id = R.id.text_view_description_1;
                        AppCompatTextView textViewDescription1 = ViewBindings.findChildViewById(rootView, id);
                        if (textViewDescription1 != null) {
                            id = R.id.text_view_description_2;
                            AppCompatTextView textViewDescription2 = ViewBindings.findChildViewById(rootView, id);
                            if (textViewDescription2 != null) {
                                id = R.id.text_view_title;
                                AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
                                if (textViewTitle != null) {
                                    // Reached only when all seven lookups succeed; the root fills
                                    // both rootView_ and rootView.
                                    return new FragmentAcceptBackgroundCheckSubmittedBinding((RelativeLayout) rootView, bottomContainer, btnStepAction, imageViewWonoloer, rootView2, scrollView, textViewDescription1, textViewDescription2, textViewTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message combines a fixed prefix with the id's resource name, e.g. a missing title
        // gives a name ending in id/text_view_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
