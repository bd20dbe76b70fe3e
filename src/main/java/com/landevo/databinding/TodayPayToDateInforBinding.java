/*
 * Gives typed access to the close button, content text and title inside the
 * today_pay_to_date_infor layout, whose root is a RelativeLayout. Both inflate overloads end in
 * bind, which can also be called on a view inflated elsewhere. bind resolves all three children
 * before the private constructor runs, so a built instance never holds a missing view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

@SuppressWarnings("all")
public final class TodayPayToDateInforBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvTitle;

    private TodayPayToDateInforBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
                                       @NonNull TextView tvContent1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvContent1 = tvContent1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TodayPayToDateInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodayPayToDateInforBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attach to false while still passing parent lets the inflater use the parent's
        // layout params without adding the view. addView then attaches it only on request, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.today_pay_to_date_infor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodayPayToDateInforBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        // Any failed lookup breaks out of this block to the throw below, with id still holding the
        // view that was not found. For example, if tv_content_1 is absent, tv_title is never
        // looked up and the message names tv_content_1.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_content_1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TodayPayToDateInforBinding((RelativeLayout) rootView, btnClose, tvContent1,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
