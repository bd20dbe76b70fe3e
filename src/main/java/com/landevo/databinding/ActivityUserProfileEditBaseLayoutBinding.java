/*
 * Binds the activity_user_profile_edit_base_layout layout, a LinearLayout root containing an
 * update Button, a WOPrimaryTextInputView and a Toolbar. Both inflate overloads finish in bind,
 * which finds those three children by id in a fixed order. It either returns the binding or throws
 * a NullPointerException naming the first child that is absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

public final class ActivityUserProfileEditBaseLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnUpdate;

    /**
     * Declared as WOPrimaryTextInputView, so the view registered under edt_profile_edit_text must
     * be of that type. Otherwise bind fails with ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final WOPrimaryTextInputView edtProfileEditText;

    @NonNull
    public final Toolbar toolbar;

    private ActivityUserProfileEditBaseLayoutBinding(@NonNull LinearLayout rootView,
                                                     @NonNull Button btnUpdate,
                                                     @NonNull WOPrimaryTextInputView edtProfileEditText,
                                                     @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.edtProfileEditText = edtProfileEditText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserProfileEditBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserProfileEditBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_profile_edit_base_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserProfileEditBaseLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress: btn_update, then edt_profile_edit_text, then toolbar.
        // A null at any step breaks out with id still set to that step, so the error names the
        // missing view and the later lookups are skipped.
        missingId: {
            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate != null) {
                id = R.id.edt_profile_edit_text;
                WOPrimaryTextInputView edtProfileEditText = ViewBindings.findChildViewById(rootView, id);
                if (edtProfileEditText != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new ActivityUserProfileEditBaseLayoutBinding((LinearLayout) rootView, btnUpdate,
                                edtProfileEditText, toolbar);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
