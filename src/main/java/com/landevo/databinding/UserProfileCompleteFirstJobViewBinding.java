/*
 * Binds the user_profile_complete_first_job_view layout, a ConstraintLayout root with one
 * AppCompatTextView, tvUserProfileNoDataView. Besides its own inflate path, its bind method is
 * reused by UserProfileLateWithdrawalNoShowHeaderBinding, which passes it the view found under its
 * lateWithdrawalScreenNoDataView id. That view must therefore itself be a ConstraintLayout
 * containing this text view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

@SuppressWarnings("all")
public final class UserProfileCompleteFirstJobViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvUserProfileNoDataView;

    private UserProfileCompleteFirstJobViewBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull AppCompatTextView tvUserProfileNoDataView) {
        this.rootView = rootView;
        this.tvUserProfileNoDataView = tvUserProfileNoDataView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileCompleteFirstJobViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileCompleteFirstJobViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params; attaching happens in the branch below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.user_profile_complete_first_job_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileCompleteFirstJobViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        // The text view is the only lookup, so a failure here always reports
        // tvUserProfileNoDataView. When this is called from the late withdrawal header, the same
        // exception propagates out of that class's bind as well.
        missingId: {
            id = R.id.tvUserProfileNoDataView;
            AppCompatTextView tvUserProfileNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (tvUserProfileNoDataView == null) {
                break missingId;
            }

            // This cast fixes the root type to ConstraintLayout.
            return new UserProfileCompleteFirstJobViewBinding((ConstraintLayout) rootView,
                    tvUserProfileNoDataView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
