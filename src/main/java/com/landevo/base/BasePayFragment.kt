/*
 * Base fragment for screens that edit the user's payout destination, either a debit card or a bank
 * account. On creation it builds a working PaymentDestinationModel copied from the active user's
 * current destination, so subclasses can prefill their fields through the getDefault* getters. On
 * submit, a confirmation dialog is shown only when an existing destination would be replaced;
 * otherwise the subclass's submitPaymentMethod runs directly. sendToServer saves a model behind a
 * progress dialog. On success it stores the result on the active user and reopens the main
 * activity through an internal deep link; on failure it shows either an error alert or a
 * no-internet snackbar.
 */
package com.landevo.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIError
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.fragments.BaseFragment
import com.landevo.models.PaymentDestinationModel
import com.landevo.utils.Utils

open class BasePayFragment : BaseFragment() {
    /**
     * Working copy of the destination being edited, filled in onCreate; the getDefault* getters
     * read from it.
     */
    var mPaymentDestinationModel: PaymentDestinationModel? = null

    val NAME_ON_CARD_FIELD_TAG: String = "name_on_card"
    val CARD_NUMBER_FIELD_TAG: String = "card_number"
    val EXPIRATION_DATE_FIELD_TAG: String = "expiration_date"
    val CVV_FIELD_TAG: String = "cvv_number"

    val NAME_ON_ACCOUNT_FIELD_TAG: String = "name_on_account"
    val BANK_ROUTING_NUMBER_FIELD_TAG: String = "bank_routing_number"
    val CHECKING_ACCOUNT_NUMBER_TAG: String = "checking_account_number"
    val RE_ENTER_CHECKING_ACCOUNT_NUMBER_FIELD_TAG: String = "re_enter_checking_account"

    val MAIN_ADDRESS_FIELD_TAG: String = "address_1"
    val SECONDARY_ADDRESS_FIELD_TAG: String = "address_2"
    val CITY_FIELD_TAG: String = "city"
    val STATE_FIELD_TAG: String = "state"
    val ZIP_CODE_FIELD_TAG: String = "zip_code"

    /**
     * Hook for subclasses, called directly or from the dialog's Yes button. The base body is
     * empty, so a subclass that doesn't override it makes submitting do nothing.
     */
    protected open fun submitPaymentMethod() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onCreateOptionsMenu below is never invoked, and menu items from the
        // host would stay visible.
        setHasOptionsMenu(true)
        mPaymentDestinationModel = getCurrentPaymentDestinationModel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already added by the host before super runs, so this screen shows only what
        // super or a subclass adds.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun showConfirmDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(getString(R.string.are_you_sure_set_pay_method))
        builder.setMessage(getString(R.string.this_will_replace_existing_pay_method))
        builder.setPositiveButton(R.string.yes) { _, _ -> submitPaymentMethod() }
        builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        // Both flags force an explicit Yes or No, so the replacement can't be dismissed by
        // accident.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Open so a subclass can swap the confirmation step for its own.
     */
    protected open fun submitPaymentMethodWithDialogConfirm() {
        showConfirmDialog()
    }

    protected fun onSubmitButtonClick(paymentDestinationModel: PaymentDestinationModel?) {
        // A null model or an id of 0 (what getCurrentPaymentDestinationModel stores when the user
        // has none) means there is nothing to replace, so submission skips the dialog. For
        // example, id 42 shows the dialog, while id 0 submits at once.
        if ((paymentDestinationModel?.id ?: 0L) > 0L) {
            submitPaymentMethodWithDialogConfirm()
        } else {
            submitPaymentMethod()
        }
    }

    protected fun getAccountAddressInfo(paymentDestinationModel: PaymentDestinationModel?): String {
        return defaultAddressToString(
            paymentDestinationModel?.mainAddressFromAddress,
            paymentDestinationModel?.secondaryAddressFromAddress,
            paymentDestinationModel?.city,
            paymentDestinationModel?.state,
            paymentDestinationModel?.zipcode
        )
    }

    /**
     * Joins the non-blank parts, each trimmed. For example, "12 Oak St", blank, "Austin", "TX",
     * "78701" gives "12 Oak St\nAustin, TX 78701". If every part is blank the result is "".
     */
    protected fun defaultAddressToString(
        mainAddress: String?,
        secondaryAddress: String?,
        city: String?,
        state: String?,
        zipCode: String?
    ): String {
        var result = ""

        if (!mainAddress.isNullOrBlank()) {
            result += mainAddress.trim() + "\n"
        }

        if (!secondaryAddress.isNullOrBlank()) {
            result += secondaryAddress.trim() + "\n"
        }

        if (!city.isNullOrBlank()) {
            result += city.trim() + ", "
        }

        if (!state.isNullOrBlank()) {
            result += state.trim() + " "
        }

        if (!zipCode.isNullOrBlank()) {
            result += zipCode.trim()
        }

        // Drops the trailing newline or space left by whichever part came last.
        result = result.trim()

        // Only the city being set leaves "Austin, ", which trims to "Austin,"; this strips the
        // comma to give "Austin".
        if (result.endsWith(",")) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    protected fun sendToServer(paymentDestinationModel: PaymentDestinationModel?) {
        // Only the progress text depends on the card flag; both kinds go through the same save
        // call.
        val updateStatus = if (paymentDestinationModel?.isNewPaymentDebitCard == true)
            getString(R.string.updating_debit_card)
        else
            getString(R.string.updating_bank_account)

        val dialog = WOProgressDialog.show(mContext, updateStatus,
            getString(R.string.alert_dialog_message_please_wait))
        // mContext is cast to Activity here and finished on success, so the host must be an
        // Activity.
        paymentDestinationModel?.saveToServer(mContext as Activity,
            object : PaymentDestinationResponseHandler() {
                override fun onSuccess(paymentModel: PaymentDestinationModel?) {
                    if (paymentModel != null) {
                        val user = APIClient.getInstance().activeUser

                        // Updates the cached active user so later screens see the new destination
                        // without refetching.
                        user?.paymentDestination = paymentModel
                    }

                    dialog.dismiss()
                    val intent = Intent(mContext, NavBarMainActivity::class.java)
                    // The deep-link data tells NavBarMainActivity which payment landing to open.
                    // Finishing this activity afterwards removes the edit screen from the back
                    // stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse("wonolointernal://payment/landing_without_info")
                    startActivity(intent)
                    mContext.finish()
                }
                override fun onFailureFollowAPI(error: APIError) {
                    super.onFailureFollowAPI(error)
                    dialog.dismiss()
                    // A reachable network means the server rejected the request, so its message is
                    // shown; otherwise the failure is treated as a lost connection.
                    if (Utils.isNetworkAvailable()) {
                        val alertDialogBuilder = android.app.AlertDialog.Builder(mContext)
                        alertDialogBuilder.setTitle(R.string.updating_error)
                        alertDialogBuilder.setMessage(error.message)
                        alertDialogBuilder.setPositiveButton(R.string.button_title_ok, null)
                        alertDialogBuilder.create().show()
                    } else {
                        showNoInternetSnackbar()
                    }
                }
                override fun onFailure(e: Throwable?) {
                    dialog.dismiss()
                    // A null throwable carries no message to show, so it falls through to the
                    // no-internet snackbar as well.
                    if (e != null && Utils.isNetworkAvailable()) {
                        val alertDialogBuilder = android.app.AlertDialog.Builder(mContext)
                        alertDialogBuilder.setTitle(R.string.updating_error)
                        alertDialogBuilder.setMessage(e.message)
                        alertDialogBuilder.setPositiveButton(R.string.button_title_ok, null)
                        alertDialogBuilder.create().show()
                    } else {
                        showNoInternetSnackbar()
                    }
                }
            })
    }

    private fun showNoInternetSnackbar() {
        WonoloSnackBar.showSnackbar(mContext, getString(R.string.no_internet_connection),
            mContext.findViewById<View>(android.R.id.content))
        // Each no-internet snackbar also records an analytics event.
        segmentAnalytics.trackNoInternetError()
    }

    /**
     * Builds a new model and copies values into it, leaving the user's stored destination
     * untouched until a save succeeds. It assigns the field itself and also returns it.
     */
    private fun getCurrentPaymentDestinationModel(): PaymentDestinationModel {
        mPaymentDestinationModel = PaymentDestinationModel()
        val currentPaymentDestinationModel = Utils.getActiveUser()?.paymentDestination
        val activeUser = Utils.getActiveUser()
        // Defaulting to 0 marks the model as new for onSubmitButtonClick.
        mPaymentDestinationModel?.id = currentPaymentDestinationModel?.id ?: 0L
        mPaymentDestinationModel?.legalName = currentPaymentDestinationModel?.legalName
        mPaymentDestinationModel?.name = currentPaymentDestinationModel?.name

        mPaymentDestinationModel?.routingNumber = currentPaymentDestinationModel?.routingNumber
        mPaymentDestinationModel?.lastFour = currentPaymentDestinationModel?.lastFour

        mPaymentDestinationModel?.isNewPaymentDebitCard =
            currentPaymentDestinationModel?.isDebitCard ?: false

        // The destination's own address wins; the user's mailing address is used only when the
        // destination has none. If neither has one, the address stays unset and the getters return
        // "".
        if (currentPaymentDestinationModel != null && currentPaymentDestinationModel.isHasAddressInfo) {
            mPaymentDestinationModel?.address = currentPaymentDestinationModel.address
            mPaymentDestinationModel?.city = currentPaymentDestinationModel.city
            mPaymentDestinationModel?.state = currentPaymentDestinationModel.state
            mPaymentDestinationModel?.zipcode = currentPaymentDestinationModel.zipcode
        } else if (activeUser.isHasAddressInfo) {
            mPaymentDestinationModel?.address = activeUser.mailingAddress
            mPaymentDestinationModel?.city = activeUser.mailingCity
            mPaymentDestinationModel?.state = activeUser.mailingState
            mPaymentDestinationModel?.zipcode = activeUser.zipCode
        }
        return mPaymentDestinationModel as PaymentDestinationModel
    }

    /**
     * The getDefault* getters never return null: a missing value becomes "", and present values
     * are trimmed.
     */
    protected fun getDefaultMainAddress(): String {
        return mPaymentDestinationModel?.mainAddressFromAddress?.trim() ?: ""
    }

    protected fun getDefaultSecondaryAddress(): String {
        return mPaymentDestinationModel?.secondaryAddressFromAddress?.trim() ?: ""
    }

    protected fun getDefaultCity(): String {
        return mPaymentDestinationModel?.city?.trim() ?: ""
    }

    protected fun getDefaultZipCode(): String {
        return mPaymentDestinationModel?.zipcode?.trim() ?: ""
    }

    protected fun getDefaultState(): String {
        return mPaymentDestinationModel?.state?.trim() ?: ""
    }
}
