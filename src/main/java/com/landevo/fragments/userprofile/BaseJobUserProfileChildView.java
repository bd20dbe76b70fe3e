/*
 * Base LinearLayout for the user-profile sections, holding the shown user, the owning profile
 * fragment and the construction context. Callers feed data through setValue or setValueAndVisible;
 * the two-argument forms store the fragment first and then call the one-argument setValue, which
 * subclasses override to bind their views. Because of that order, an override can already use
 * mFragment when it runs. The plain setters only store fields and do not trigger any binding.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.landevo.fragments.NewUserProfileFragment;
import com.landevo.models.UserModel;

public class BaseJobUserProfileChildView extends LinearLayout {
    protected UserModel mUser;
    protected NewUserProfileFragment mFragment;
    /**
     * Same context passed to super, kept for subclasses that need a Context outside getContext().
     */
    protected Context mContext;

    public BaseJobUserProfileChildView(Context context) {
        super(context);
        this.mContext = context;
    }

    public BaseJobUserProfileChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public BaseJobUserProfileChildView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    public BaseJobUserProfileChildView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.mContext = context;
    }

    public UserModel getUser() {
        return mUser;
    }

    /**
     * Only stores the user; unlike setValue, it never reaches subclass overrides, so no views are
     * refreshed.
     */
    public void setUser(UserModel mUser) {
        this.mUser = mUser;
    }

    /**
     * Overridden by subclasses to bind their views; the base version just records the user, so
     * each override calls super first.
     */
    public void setValue(UserModel user) {
        this.mUser = user;
    }

    /**
     * Binds first and then shows the view, so it never appears with stale content.
     */
    public void setValueAndVisible(UserModel user) {
        setValue(user);
        setVisibility(VISIBLE);
    }

    /**
     * mFragment is set before setValue(user) dispatches to the subclass override, letting that
     * override wire click handlers that call into the fragment.
     */
    public void setValue(UserModel user, NewUserProfileFragment fragment) {
        this.mFragment = fragment;
        setValue(user);
    }

    public void setValueAndVisible(UserModel user, NewUserProfileFragment fragment) {
        setValue(user, fragment);
        setVisibility(VISIBLE);
    }

    public NewUserProfileFragment getFragment() {
        return mFragment;
    }

    /**
     * Stores the fragment without rebinding; click handlers read mFragment when clicked, so this
     * takes effect on the next click.
     */
    public void setFragment(NewUserProfileFragment mFragment) {
        this.mFragment = mFragment;
    }
}
