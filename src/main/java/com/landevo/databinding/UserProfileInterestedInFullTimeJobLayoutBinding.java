/*
 * Binds the user_profile_interested_in_full_time_job_layout layout, a LinearLayout root with a
 * single required Button whose id is btn_on_off_interested_in_full_tim_job. inflate creates the
 * tree and hands it to bind. bind finds the button and wraps root and button in a new instance, or
 * throws if the button is absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

@SuppressWarnings("all")
public final class UserProfileInterestedInFullTimeJobLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOnOffInterestedInFullTimJob;

    private UserProfileInterestedInFullTimeJobLayoutBinding(@NonNull LinearLayout rootView,
                                                            @NonNull Button btnOnOffInterestedInFullTimJob) {
        this.rootView = rootView;
        this.btnOnOffInterestedInFullTimJob = btnOnOffInterestedInFullTimJob;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileInterestedInFullTimeJobLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileInterestedInFullTimeJobLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, so a true value
        // with a null parent is not allowed.
        View root = inflater.inflate(R.layout.user_profile_interested_in_full_time_job_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileInterestedInFullTimeJobLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        // Only one id is checked, so the thrown message always names
        // btn_on_off_interested_in_full_tim_job.
        missingId: {
            id = R.id.btn_on_off_interested_in_full_tim_job;
            Button btnOnOffInterestedInFullTimJob = ViewBindings.findChildViewById(rootView, id);
            if (btnOnOffInterestedInFullTimJob == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new UserProfileInterestedInFullTimeJobLayoutBinding((LinearLayout) rootView,
                    btnOnOffInterestedInFullTimJob);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
