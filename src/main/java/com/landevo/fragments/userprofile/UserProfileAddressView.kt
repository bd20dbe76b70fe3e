/*
 * Shows the user's home address as a profile row. It binds a non-null UserModel and shows either
 * the full address or placeholder text. It also shows an edit button that calls
 * mFragment.gotoEditAddress and the yellow home icon.
 */
package com.landevo.fragments.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.landevo.R
import com.landevo.models.UserModel
import com.landevo.utils.KotlinUtils

/**
 * User's address profile view
 * */
class UserProfileAddressView : SimpleProfileView {
    constructor(context: Context) : super(context)
    /**
     * Unlike EmailView, this delegates to the base two-argument constructor instead of passing 0
     * as the style.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setValue(user: UserModel) {
        super.setValue(user)
        val placeHolderValue = context.getString(R.string.place_holder_address)

        // The empty check looks at mailingAddress, but the value shown is fullAddress. With a null
        // or empty mailingAddress the placeholder string itself becomes the content, whatever
        // fullAddress holds.
        val addressValue = if (KotlinUtils.textIsEmptyOrNull(user.mailingAddress)) {
            placeHolderValue
        } else {
            user.fullAddress
        }

        setText(context.getString(R.string.home_address), addressValue)
        mTvContent.hint = context.getString(R.string.place_holder_address)
        mBtnEdit.visibility = View.VISIBLE
        mBtnEdit.setOnClickListener {
            mFragment.gotoEditAddress()
        }
        mIvContentIcon.visibility = View.VISIBLE
        // A null theme loads the drawable without resolving theme attributes.
        mIvContentIcon.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.icon_yellow_home,
            null
        )
    }
}
