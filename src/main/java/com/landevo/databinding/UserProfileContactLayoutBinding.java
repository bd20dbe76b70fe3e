/*
 * Binds the user_profile_contact_layout layout, a LinearLayout root holding a phone icon, the
 * phone number text, call and text buttons, and a phoneViewGroup LinearLayout. inflate produces
 * the tree and delegates to bind, which resolves the five children in a fixed order. It builds the
 * instance only when all are present; on the first absent child it throws a NullPointerException
 * naming that id, and the lookups after it are skipped.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

@SuppressWarnings("all")
public final class UserProfileContactLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button phoneCallButton;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final Button phoneTextButton;

    @NonNull
    public final LinearLayout phoneViewGroup;

    @NonNull
    public final TextView textViewPhoneNumber;

    /**
     * Private; reached only from bind once every lookup has returned non-null.
     */
    private UserProfileContactLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button phoneCallButton, @NonNull ImageView phoneIcon,
                                            @NonNull Button phoneTextButton, @NonNull LinearLayout phoneViewGroup,
                                            @NonNull TextView textViewPhoneNumber) {
        this.rootView = rootView;
        this.phoneCallButton = phoneCallButton;
        this.phoneIcon = phoneIcon;
        this.phoneTextButton = phoneTextButton;
        this.phoneViewGroup = phoneViewGroup;
        this.textViewPhoneNumber = textViewPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but a real parent gives the root the parent's layout params.
        // The explicit addView lets bind receive the root view itself rather than the parent,
        // which an attaching inflate would return.
        View root = inflater.inflate(R.layout.user_profile_contact_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileContactLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        // Lookups run in the order phone_call_button, phone_icon, phone_text_button,
        // phone_view_group, text_view_phone_number. For example, if only phone_text_button is
        // missing, the first two are found, id is left at phone_text_button, and the last two are
        // never searched.
        missingId: {
            id = R.id.phone_call_button;
            Button phoneCallButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneCallButton == null) {
                break missingId;
            }

            id = R.id.phone_icon;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.phone_text_button;
            Button phoneTextButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextButton == null) {
                break missingId;
            }

            id = R.id.phone_view_group;
            LinearLayout phoneViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (phoneViewGroup == null) {
                break missingId;
            }

            id = R.id.text_view_phone_number;
            TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhoneNumber == null) {
                break missingId;
            }

            return new UserProfileContactLayoutBinding((LinearLayout) rootView, phoneCallButton,
                    phoneIcon, phoneTextButton, phoneViewGroup, textViewPhoneNumber);
        }
        // The message appends the full resource name, which in the case above ends in
        // id/phone_text_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
