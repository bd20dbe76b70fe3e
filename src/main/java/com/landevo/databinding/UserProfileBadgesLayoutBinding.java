/*
 * Binds the user_profile_badges_layout layout, a LinearLayout root whose one required child is a
 * NonScrollableGridView from the app's base package. inflate creates the view tree and passes it
 * to bind. bind finds the grid and builds the instance, or throws a NullPointerException naming
 * badgesGridView when the layout lacks it.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.NonScrollableGridView;

@SuppressWarnings("all")
public final class UserProfileBadgesLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NonScrollableGridView badgesGridView;

    private UserProfileBadgesLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull NonScrollableGridView badgesGridView) {
        this.rootView = rootView;
        this.badgesGridView = badgesGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root can be returned even with a null parent; it is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.user_profile_badges_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileBadgesLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error can name the missing view.
        int id;
        // With a single lookup, the break can only be taken for badgesGridView, so the exception
        // message always names that id.
        missingId: {
            id = R.id.badgesGridView;
            NonScrollableGridView badgesGridView = ViewBindings.findChildViewById(rootView, id);
            if (badgesGridView == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or the cast throws.
            return new UserProfileBadgesLayoutBinding((LinearLayout) rootView, badgesGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
