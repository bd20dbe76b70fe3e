/*
 * Binds the user_profile_late_withdrawal_no_show_header layout, a ConstraintLayout root with an
 * arc image, five AppCompatTextViews, and a child view bound through
 * UserProfileCompleteFirstJobViewBinding. inflate creates the tree and delegates to bind, which
 * checks the children in a fixed order. The child view is not stored as a raw View but is itself
 * bound, so this binding exposes the nested binding object and, through it, the nested text view.
 * Any missing view, in this layout or inside that child, ends bind with a NullPointerException
 * naming the id that failed.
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
public final class UserProfileLateWithdrawalNoShowHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLateWithdrawalScreenArcImage;

    /**
     * Holds a binding rather than a view. Its getRoot is the child found under
     * lateWithdrawalScreenNoDataView, and its tvUserProfileNoDataView field is the text view
     * inside that child.
     */
    @NonNull
    public final UserProfileCompleteFirstJobViewBinding lateWithdrawalScreenNoDataView;

    @NonNull
    public final AppCompatTextView tvLateWithdrawal90Days;

    @NonNull
    public final AppCompatTextView tvLateWithdrawalDescription;

    @NonNull
    public final AppCompatTextView tvLateWithdrawalJobsCount;

    @NonNull
    public final AppCompatTextView tvLateWithdrawalScreenHeader;

    @NonNull
    public final AppCompatTextView tvLateWithdrawalSubtitle;

    /**
     * Private; only bind calls it, after every lookup and the nested bind have succeeded.
     */
    private UserProfileLateWithdrawalNoShowHeaderBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull AppCompatImageView ivLateWithdrawalScreenArcImage,
                                                         @NonNull UserProfileCompleteFirstJobViewBinding lateWithdrawalScreenNoDataView,
                                                         @NonNull AppCompatTextView tvLateWithdrawal90Days,
                                                         @NonNull AppCompatTextView tvLateWithdrawalDescription,
                                                         @NonNull AppCompatTextView tvLateWithdrawalJobsCount,
                                                         @NonNull AppCompatTextView tvLateWithdrawalScreenHeader,
                                                         @NonNull AppCompatTextView tvLateWithdrawalSubtitle) {
        this.rootView = rootView;
        this.ivLateWithdrawalScreenArcImage = ivLateWithdrawalScreenArcImage;
        this.lateWithdrawalScreenNoDataView = lateWithdrawalScreenNoDataView;
        this.tvLateWithdrawal90Days = tvLateWithdrawal90Days;
        this.tvLateWithdrawalDescription = tvLateWithdrawalDescription;
        this.tvLateWithdrawalJobsCount = tvLateWithdrawalJobsCount;
        this.tvLateWithdrawalScreenHeader = tvLateWithdrawalScreenHeader;
        this.tvLateWithdrawalSubtitle = tvLateWithdrawalSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileLateWithdrawalNoShowHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileLateWithdrawalNoShowHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that the root view, not the parent, reaches
        // bind; a true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.user_profile_late_withdrawal_no_show_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileLateWithdrawalNoShowHeaderBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        // Order matters for the message: the arc image, the nested child, then the 90 days,
        // description, jobs count, header and subtitle text views. For example, if both the
        // description and the subtitle are missing, only tvLateWithdrawalDescription is reported.
        missingId: {
            id = R.id.ivLateWithdrawalScreenArcImage;
            AppCompatImageView ivLateWithdrawalScreenArcImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLateWithdrawalScreenArcImage == null) {
                break missingId;
            }

            id = R.id.lateWithdrawalScreenNoDataView;
            // Typed as a plain View because it is only handed on to the nested bind, which does
            // its own cast to ConstraintLayout.
            View lateWithdrawalScreenNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (lateWithdrawalScreenNoDataView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups and throws on its own. If the
            // child lacks tvUserProfileNoDataView, the exception names that id and never passes
            // through the missingId block here.
            UserProfileCompleteFirstJobViewBinding binding_lateWithdrawalScreenNoDataView = UserProfileCompleteFirstJobViewBinding.bind(lateWithdrawalScreenNoDataView);

            id = R.id.tvLateWithdrawal90Days;
            AppCompatTextView tvLateWithdrawal90Days = ViewBindings.findChildViewById(rootView, id);
            if (tvLateWithdrawal90Days == null) {
                break missingId;
            }

            id = R.id.tvLateWithdrawalDescription;
            AppCompatTextView tvLateWithdrawalDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvLateWithdrawalDescription == null) {
                break missingId;
            }

            id = R.id.tvLateWithdrawalJobsCount;
            AppCompatTextView tvLateWithdrawalJobsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLateWithdrawalJobsCount == null) {
                break missingId;
            }

            id = R.id.tvLateWithdrawalScreenHeader;
            AppCompatTextView tvLateWithdrawalScreenHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvLateWithdrawalScreenHeader == null) {
                break missingId;
            }

            id = R.id.tvLateWithdrawalSubtitle;
            AppCompatTextView tvLateWithdrawalSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLateWithdrawalSubtitle == null) {
                break missingId;
            }

            return new UserProfileLateWithdrawalNoShowHeaderBinding((ConstraintLayout) rootView,
                    ivLateWithdrawalScreenArcImage, binding_lateWithdrawalScreenNoDataView,
                    tvLateWithdrawal90Days, tvLateWithdrawalDescription, tvLateWithdrawalJobsCount,
                    tvLateWithdrawalScreenHeader, tvLateWithdrawalSubtitle);
        }
        // id holds whichever lookup in this method came back null; failures inside the nested
        // binding never reach this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
