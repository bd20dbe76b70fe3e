/*
 * Lets the user change their email address on a screen whose edit field, update button and
 * progress dialog come from the base activity. fillData prefills the field with the active user's
 * email and logs a page view. A tap on the update button checks the trimmed text and sends it
 * through userRepository.updateUserInfo. On success the activity returns RESULT_OK and closes, and
 * on failure it shows an alert. The pending request is disposed in onDestroy.
 */
package com.landevo.activities

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View

import com.squareup.moshi.Moshi
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.base.WonoloFactory
import com.landevo.network.NoNetworkException
import com.landevo.network.model.responseError
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.model.UpdateUserRequestModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

@AndroidEntryPoint
class UserProfileEmailActivity : Hilt_UserProfileEmailActivity() {

    @Inject
    lateinit var moshi: Moshi
    override fun getEditTextPlaceHolder(): String {
        return getString(R.string.place_holder_email)
    }

    /**
     * Only the update button is handled, and an address that fails checkEmailFormat marks the
     * field with an error and sends no request.
     */
    override fun onClick(v: View) {
        if (v == mBtnUpdate) {
            if (mEdtProfileEditText == null) return
            // Strips leading and trailing control characters and spaces
            val email = mEdtProfileEditText.textInputEditText.text?.toString()?.trim { it <= ' ' }
            if (email == null || !KotlinUtils.checkEmailFormat(email)) {
                mEdtProfileEditText.setError(getString(R.string.email_error))
                return
            }
            updateEmail(email)

        }
    }

    /**
     * Holds the latest update subscription so onDestroy can dispose it, and each updateEmail call
     * overwrites it.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics



    /**
     * The progress dialog opened here is dismissed in both the success and the error callback.
     */
    private fun updateEmail(text: String) {
        showProgressDialog()

        disposable = userRepository.updateUserInfo(
            UpdateUserRequestModel(
                UpdateUserRequestModel.UpdateUserRequestUserModel(
                    text
                )
            )
        )
            .subscribe({
                dismissDialog()
                // An empty RESULT_OK intent is the only signal the caller gets that the email
                // changed.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }, {
                // A NoNetworkException gets no alert here, while other errors show the message
                // parsed from the error body with moshi, which may be null.
                if (it !is NoNetworkException) {
                    WonoloFactory.AlertDialog(
                        mCurrentActivity,
                        R.string.alert_dialog_title_sorry,
                        it.responseError(moshi)?.parsedMessage
                        ,
                        R.string.button_title_ok,
                        null,
                        null,
                        null
                    ).show()
                }
                dismissDialog()
            })
    }

    override fun fillData() {
        super.fillData()
        if (Utils.activeUserNotNull() && mEdtProfileEditText != null) {
            mEdtProfileEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            mEdtProfileEditText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_email_black,
                0,
                0,
                0
            )
            mEdtProfileEditText.setCompoundDrawablePadding(
                resources.getDimension(R.dimen.margin_6_dp).toInt()
            )
            mEdtProfileEditText.setText(APIClient.getInstance().activeUser?.email)
            // Puts the cursor after the prefilled email, or at 0 when the text is null.
            mEdtProfileEditText.setSelection(mEdtProfileEditText.textInputEditText.text?.length ?: 0)
        }

        // The page view is tracked on every fillData call, even when the field setup above is
        // skipped.
        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            "page",
            "email"
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late response from calling finish or showing dialogs after
        // destruction.
        disposable?.dispose()
    }
}
