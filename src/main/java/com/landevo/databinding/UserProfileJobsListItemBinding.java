/*
 * Binds the user_profile_jobs_list_item layout, a ConstraintLayout root carrying a circle
 * indicator image plus start date, title and status text views. Either inflate overload produces
 * the tree and calls bind, which looks up the four children in order and constructs the binding
 * only if every one is found. Because the root is returned by getRoot and the views are public
 * final fields, a caller can keep one instance per item view and reuse its fields instead of
 * searching again.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

@SuppressWarnings("all")
public final class UserProfileJobsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivUserProfileJobListCircleIndicator;

    @NonNull
    public final AppCompatTextView tvUserProfileJobListStartDate;

    @NonNull
    public final AppCompatTextView tvUserProfileJobListTitle;

    @NonNull
    public final AppCompatTextView tvUserProfileJobStatus;

    /**
     * Private so the fields are only ever filled from bind, after all four lookups have succeeded.
     */
    private UserProfileJobsListItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView ivUserProfileJobListCircleIndicator,
                                           @NonNull AppCompatTextView tvUserProfileJobListStartDate,
                                           @NonNull AppCompatTextView tvUserProfileJobListTitle,
                                           @NonNull AppCompatTextView tvUserProfileJobStatus) {
        this.rootView = rootView;
        this.ivUserProfileJobListCircleIndicator = ivUserProfileJobListCircleIndicator;
        this.tvUserProfileJobListStartDate = tvUserProfileJobListStartDate;
        this.tvUserProfileJobListTitle = tvUserProfileJobListTitle;
        this.tvUserProfileJobStatus = tvUserProfileJobStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileJobsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the root has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileJobsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false so the inflater returns the root itself, which bind needs. The
        // parent is used only for layout params and, when attachToParent is true, for addView,
        // which then needs it to be non-null.
        View root = inflater.inflate(R.layout.user_profile_jobs_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileJobsListItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        // The block is left by break on the first null lookup, keeping that id for the message.
        // For example, with the indicator and start date found but the title missing, id is
        // tvUserProfileJobListTitle and tvUserProfileJobStatus is never searched.
        missingId: {
            id = R.id.ivUserProfileJobListCircleIndicator;
            AppCompatImageView ivUserProfileJobListCircleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivUserProfileJobListCircleIndicator == null) {
                break missingId;
            }

            id = R.id.tvUserProfileJobListStartDate;
            AppCompatTextView tvUserProfileJobListStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUserProfileJobListStartDate == null) {
                break missingId;
            }

            id = R.id.tvUserProfileJobListTitle;
            AppCompatTextView tvUserProfileJobListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserProfileJobListTitle == null) {
                break missingId;
            }

            id = R.id.tvUserProfileJobStatus;
            AppCompatTextView tvUserProfileJobStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvUserProfileJobStatus == null) {
                break missingId;
            }

            return new UserProfileJobsListItemBinding((ConstraintLayout) rootView,
                    ivUserProfileJobListCircleIndicator, tvUserProfileJobListStartDate,
                    tvUserProfileJobListTitle, tvUserProfileJobStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
