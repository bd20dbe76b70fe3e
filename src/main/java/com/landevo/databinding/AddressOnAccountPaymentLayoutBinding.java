/*
 * Binds the address_on_account_payment_layout layout, whose RelativeLayout root holds three
 * TextViews for the address, its detail and an edit-address control. The container field is not
 * found by a lookup like the text views are. Instead, bind casts the root itself and stores it
 * twice, once as rootView and once as addressOnAccountContainer. The inflate overloads inflate the
 * layout detached, optionally add the root to a parent, and finish in bind.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class AddressOnAccountPaymentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always the same object as rootView, since bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout addressOnAccountContainer;

    @NonNull
    public final TextView addressOnAccountDetailTextview;

    @NonNull
    public final TextView addressOnAccountTextview;

    /**
     * Declared as a TextView even though its name starts with btn, so the layout entry
     * btn_edit_address only needs to be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnEditAddress;

    private AddressOnAccountPaymentLayoutBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull RelativeLayout addressOnAccountContainer,
                                                 @NonNull TextView addressOnAccountDetailTextview,
                                                 @NonNull TextView addressOnAccountTextview,
                                                 @NonNull TextView btnEditAddress) {
        this.rootView = rootView;
        this.addressOnAccountContainer = addressOnAccountContainer;
        this.addressOnAccountDetailTextview = addressOnAccountDetailTextview;
        this.addressOnAccountTextview = addressOnAccountTextview;
        this.btnEditAddress = btnEditAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressOnAccountPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressOnAccountPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Attaching is done by hand below. With attachToParent true, a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.address_on_account_payment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressOnAccountPaymentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container needs no lookup because it is the root. The cast happens before id is
            // first set, so a root that is not a RelativeLayout fails here with ClassCastException
            // before any child lookup.
            RelativeLayout addressOnAccountContainer = (RelativeLayout) rootView;

            id = R.id.address_on_account_detail_textview;
            TextView addressOnAccountDetailTextview = ViewBindings.findChildViewById(rootView, id);
            if (addressOnAccountDetailTextview != null) {
                id = R.id.address_on_account_textview;
                TextView addressOnAccountTextview = ViewBindings.findChildViewById(rootView, id);
                if (addressOnAccountTextview != null) {
                    id = R.id.btn_edit_address;
                    TextView btnEditAddress = ViewBindings.findChildViewById(rootView, id);
                    if (btnEditAddress != null) {
                        return new AddressOnAccountPaymentLayoutBinding((RelativeLayout) rootView,
                                addressOnAccountContainer, addressOnAccountDetailTextview, addressOnAccountTextview,
                                btnEditAddress);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
