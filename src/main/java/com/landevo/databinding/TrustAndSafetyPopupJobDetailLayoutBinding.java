/*
 * Binds the trust_and_safety_popup_job_detail_layout layout, whose root is a NestedScrollView, and
 * exposes its close button and the RelativeLayout header container as fields. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up both children in order and only
 * then builds the instance; otherwise it throws a NullPointerException carrying the resource name
 * of the first id it could not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

@SuppressWarnings("all")
public final class TrustAndSafetyPopupJobDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RelativeLayout rlTrustAndSafetyFeePopupHeaderContainer;

    /**
     * Only bind calls this, after both views were found.
     */
    private TrustAndSafetyPopupJobDetailLayoutBinding(@NonNull NestedScrollView rootView,
                                                      @NonNull ImageView btnClose,
                                                      @NonNull RelativeLayout rlTrustAndSafetyFeePopupHeaderContainer) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rlTrustAndSafetyFeePopupHeaderContainer = rlTrustAndSafetyFeePopupHeaderContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrustAndSafetyPopupJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrustAndSafetyPopupJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here, but attaching is done separately below, so a
        // null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.trust_and_safety_popup_job_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrustAndSafetyPopupJobDetailLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.rl_trust_and_safety_fee_popup_header_container;
            RelativeLayout rlTrustAndSafetyFeePopupHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlTrustAndSafetyFeePopupHeaderContainer == null) {
                break missingId;
            }

            // The cast requires the root view passed to bind to be a NestedScrollView; any other
            // root type fails with a ClassCastException even when both children exist.
            return new TrustAndSafetyPopupJobDetailLayoutBinding((NestedScrollView) rootView, btnClose,
                    rlTrustAndSafetyFeePopupHeaderContainer);
        }
        // Reached only by a break. getResourceName turns the stored integer id into a readable
        // name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
