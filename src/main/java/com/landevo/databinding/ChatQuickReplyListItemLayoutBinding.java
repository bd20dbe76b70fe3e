/*
 * Wraps one inflated chat quick-reply list item: a ConstraintLayout root and the single
 * AppCompatTextView found under it by ID. Both inflate overloads end in bind. bind also accepts an
 * existing root, and it throws if the child is absent, so a built binding always holds both views.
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

@SuppressWarnings("ALL")
public final class ChatQuickReplyListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvQuickReplyMessage;

    private ChatQuickReplyListItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppCompatTextView tvQuickReplyMessage) {
        this.rootView = rootView;
        this.tvQuickReplyMessage = tvQuickReplyMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatQuickReplyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatQuickReplyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself, which bind
        // expects, while parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.chat_quick_reply_list_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatQuickReplyListItemLayoutBinding bind(@NonNull View rootView) {
        
        int id = R.id.tvQuickReplyMessage;
        AppCompatTextView tvQuickReplyMessage = ViewBindings.findChildViewById(rootView, id);
        // getResourceName turns the int ID into its resource name, so the message names the view
        // the layout lacks.
        if (tvQuickReplyMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs the layout's root to be a ConstraintLayout.
        return new ChatQuickReplyListItemLayoutBinding((ConstraintLayout) rootView, tvQuickReplyMessage);
    }
}
