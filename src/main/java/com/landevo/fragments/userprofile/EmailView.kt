/*
 * Shows the user's email as a profile row. After the base class binds the user, it sets the label
 * and the email value, adds an email hint, shows an edit button that calls
 * mFragment.gotoEditEmailAddress, and shows the email icon.
 */
package com.landevo.fragments.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.landevo.R
import com.landevo.models.UserModel

class EmailView: SimpleProfileView {
    constructor(context: Context) : super(context)
    /**
     * Passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setValue(user: UserModel?) {
        super.setValue(user)
        // user is nullable here, so the value is null when either user or its email is null.
        setText(context.getString(R.string.invite_friends_email_action), user?.email)
        mTvContent.hint = context.getString(R.string.place_holder_email)
        mBtnEdit.visibility = View.VISIBLE
        // setOnClickListener replaces any earlier listener, so binding again does not stack click
        // handlers.
        mBtnEdit.setOnClickListener {
            mFragment.gotoEditEmailAddress()
        }
        mIvContentIcon.visibility = View.VISIBLE
        mIvContentIcon.background = ContextCompat.getDrawable(context, R.drawable.icon_email)
    }
}
