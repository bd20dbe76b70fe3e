/*
 * Collects the details of a checking account for direct deposit: the name on the account, the
 * routing number, the account number and a re-entry of that number. Each field is checked when it
 * loses focus, and updateBottomButtonState enables the bottom button once all four layouts report
 * valid data. When an existing account is edited, the account number fields show a mask followed
 * by the last four digits. The full typed numbers are kept in mCheckingAccountNumberUserInputted
 * and mReCheckingAccountNumberUserInputted and swapped back into a field when it gains focus.
 * Typed values go into the nav-graph-scoped DirectDepositViewModel in onDestroyView and are
 * restored by preFillToTextFields when the view is rebuilt. An edited address comes back through
 * the back-stack saved-state handle and replaces the default address in goToAddress and
 * submitPaymentMethod.
 */
package com.landevo.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.landevo.R
import com.landevo.base.BasePayFragment
import com.landevo.base.WOInputIconHelperLayout
import com.landevo.base.WOInputLayout
import com.landevo.feature.payment.address.PaymentEditAddressModel
import com.landevo.listener.InputLayoutListener
import com.landevo.models.PaymentDestinationModel
import com.landevo.models.RoutingNumberDatabaseHelper
import com.landevo.utils.PayUtils
import com.landevo.utils.Utils
import com.landevo.utils.isNotNullOrEmpty
import java.io.IOException

/**
 * Acts as its own InputLayoutListener, so focus changes in all four input layouts go to
 * onEditTextFocusChanged.
 */
class DirectDepositCheckingAccountInfoFragment : BasePayFragment(), InputLayoutListener {
    /**
     * Read from the navigation argument isEdit in onCreateView. It controls the bottom layout, and
     * through isEditPayMethod it decides where account numbers are read from.
     */
    private var mIsEdit = false
    /**
     * Set to true only by addressEditObserver, and nothing here resets it. Once true, the m*Edited
     * address parts are used in place of the default address.
     */
    private var mIsAddressEdited = false

    private var mNameOnAccountInputLayout: WOInputLayout? = null
    private var mBankRoutingNumberInputLayout: WOInputIconHelperLayout? = null
    private var mCheckingAccountNumberInputLayout: WOInputLayout? = null
    private var mReEnterCheckingAccountNumberInputLayout: WOInputLayout? = null
    /**
     * In edit mode these hold the full account numbers, because the visible field may show only
     * the mask and the last four digits. The validate methods set them, or clear them to null when
     * input is invalid, and onDestroyView saves them.
     */
    private var mReCheckingAccountNumberUserInputted: String? = null
    private var mCheckingAccountNumberUserInputted: String? = null
    /**
     * Address parts copied from the PaymentEditAddressModel that the address screen hands back.
     * They stay null until addressEditObserver runs.
     */
    private var mMainAddressEdited: String? = null
    private var mSecondaryAddressEdited: String? = null
    private var mCityEdited: String? = null
    private var mStateEdited: String? = null
    private var mZipCodeEdited: String? = null

    private var mAccountAddressInfoRl: RelativeLayout? = null
    private var mEditBtn: TextView? = null
    private var mAddressOnAccountDetailTextView: TextView? = null
    private var mSetPayMethodBtn: Button? = null
    private var mSelectDifferentMethodContainerRl: RelativeLayout? = null
    private var mSelectDifferentMethodBtn: Button? = null

    /**
     * Kept as fields so the watcher can be removed while text is written by code and attached
     * again afterwards. Without that, afterTextChanged would mark the field edited and, for the
     * account number, clear the re-entry field. The name watcher is not kept because it is never
     * removed.
     */
    private var mBankRoutingNumberTextWatcher: TextWatcher? = null
    private var mCheckingAccountNumberTextWatcher: TextWatcher? = null
    private var mReEnterCheckingAccountNumberTextWatcher: TextWatcher? = null
    /**
     * Scoped to the navigation back-stack entry with this id, so it outlives the fragment's view.
     * It carries typed values from onDestroyView to the next onCreateView.
     */
    private val directDepositViewModel: DirectDepositViewModel by navGraphViewModels(R.id.directDepositCheckingAccountInfoFragment)

    /**
     * One instance is attached per field. view is that field's EditText, and the callbacks branch
     * on its String tag to decide which layout to update.
     */
    private inner class DirectDepositTextWatcher(private val view: View?) : TextWatcher {
        // Text as it was before the current change. onTextChanged compares lengths with it to tell
        // a deletion from an insertion.
        var mBeforeTextChange = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mBeforeTextChange = s.toString()
        }

        // Works only while the field still holds the mask character and the new text is not empty.
        // Once the text is replaced, the nested callbacks fired by setText no longer see the mask,
        // so this block does not run again.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Typing into a masked field replaces the mask with the new input
            if (view is EditText && view.text != null && view.text.contains("\u2022") && s.isNotEmpty()) {
                // A shorter text means a deletion. Example: the field shows eight mask characters
                // plus "6789" (12 characters) and the user presses backspace; the text drops to 11
                // characters and the whole field is cleared.
                if ((s.toString().length < mBeforeTextChange.length)) {
                    view.setText("")
                } else {
                    // An insertion keeps only the last character of the new text. Example: typing
                    // "5" at the end of the masked "••••••••6789" leaves just "5", and the cursor
                    // moves to the end.
                    view.setText(s.subSequence(s.length - 1, s.length).toString())
                    view.setSelection(view.text.length)
                }

                when (if (view.tag is String) {
                    view.tag as String
                } else {
                    null
                }) {
                    // The routing field is pre-filled with a mask under a maximum length one above
                    // normal (see preFillToTextFields). Once the mask is typed over, the normal
                    // routing maximum is set again.
                    BANK_ROUTING_NUMBER_FIELD_TAG -> {
                        mBankRoutingNumberInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.routing_number_max_length))
                    }
                }
            }
        }

        // Marks the field as edited so that the focus-loss check in onEditTextFocusChanged will
        // validate it. A change to the account number also drops a re-entry value that may no
        // longer match.
        override fun afterTextChanged(s: Editable?) {
            when (if (view?.tag is String) view.tag as String else null) {
                NAME_ON_ACCOUNT_FIELD_TAG -> mNameOnAccountInputLayout?.setIsEdited(true)
                BANK_ROUTING_NUMBER_FIELD_TAG -> mBankRoutingNumberInputLayout?.setIsEdited(true)
                CHECKING_ACCOUNT_NUMBER_TAG -> {
                    clearReEnterCheckingAccountNumberInputLayoutIfNeeded()
                    mCheckingAccountNumberInputLayout?.setIsEdited(true)
                }
                RE_ENTER_CHECKING_ACCOUNT_NUMBER_FIELD_TAG -> mReEnterCheckingAccountNumberInputLayout?.setIsEdited(true)
            }

            // Runs after every text change that reaches this watcher, including text written by
            // code while the watcher is attached.
            updateBottomButtonState()
        }
    }

    /**
     * Edit mode is on when the isEdit argument was passed or when the active user's current
     * destination is explicitly not a debit card. A null destination or a null flag does not turn
     * edit mode on.
     */
    private fun isEditPayMethod(): Boolean {
        return mIsEdit || Utils.getActiveUser()?.paymentDestination?.isDebitCard == false
    }

    /**
     * Shows eight mask characters followed by lastFour, which defaults to the model's last four.
     * The watcher is removed first so the masked text does not count as user input. The text input
     * type applies only while the mask is written; afterwards the field returns to numeric input
     * and the account-number maximum length is applied again.
     */
    private fun preFillCheckingAccountNumberField(lastFour: String? = mPaymentDestinationModel?.lastFour) {
        mCheckingAccountNumberInputLayout?.edtInput?.removeTextChangedListener(mCheckingAccountNumberTextWatcher)
        mCheckingAccountNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mCheckingAccountNumberInputLayout?.setContentWithOnFocus("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022" + lastFour)
        mCheckingAccountNumberInputLayout?.setTextWatcherForEdt(mCheckingAccountNumberTextWatcher)
        mCheckingAccountNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mCheckingAccountNumberInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.account_number_max_length))
    }

    /**
     * Leaves an empty re-entry field alone. In edit mode it also keeps the re-entry when the
     * stored re-entry number still equals the current account field text and that text has a valid
     * length. Otherwise the re-entry field is emptied, its hint is restored and its layout is
     * reset.
     */
    private fun clearReEnterCheckingAccountNumberInputLayoutIfNeeded() {
        if ((mReEnterCheckingAccountNumberInputLayout?.content?.length ?: 0) > 0) {
            if (isEditPayMethod() && isValidReCheckingAccountWithCheckingAccountFieldOnFocus()) {
                return
            }
            mReEnterCheckingAccountNumberInputLayout?.setContentWithOnFocus("")
            mReEnterCheckingAccountNumberInputLayout?.setHint(getString(R.string.re_enter_checking_account_number_hint))
            mReEnterCheckingAccountNumberInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
        }
    }

    /**
     * Same masking as preFillCheckingAccountNumberField, applied to the re-entry field. The caller
     * must supply the last four digits.
     */
    private fun preFillReCheckingAccountNumberField(lastFour: String?) {
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.removeTextChangedListener(mReEnterCheckingAccountNumberTextWatcher)
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mReEnterCheckingAccountNumberInputLayout?.setContentWithOnFocus("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022" + lastFour)
        mReEnterCheckingAccountNumberInputLayout?.setTextWatcherForEdt(mReEnterCheckingAccountNumberTextWatcher)
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mReEnterCheckingAccountNumberInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.account_number_max_length))
    }

    /**
     * If onDestroyView has cached values, each non-empty value is restored. Otherwise, when the
     * model is an existing non-debit destination with a last four, the account number and routing
     * fields are pre-masked. Each watcher is removed while restoring, so the restored text does
     * not mark a field edited. A cached value that still contains the mask is only shown, not
     * validated.
     */
    private fun preFillToTextFields() {
        if (directDepositViewModel.hasCache) {
            if (isNotNullOrEmpty(directDepositViewModel.routingNumberUserInputted)) {
                mBankRoutingNumberInputLayout?.edtInput?.removeTextChangedListener(mBankRoutingNumberTextWatcher)
                mBankRoutingNumberInputLayout?.setContentWithOnFocus(directDepositViewModel.routingNumberUserInputted)
                mBankRoutingNumberInputLayout?.setTextWatcherForEdt(mBankRoutingNumberTextWatcher)
                // A restored routing number without the mask is validated at once, which also
                // starts the bank-name lookup.
                if (directDepositViewModel.routingNumberUserInputted != null && !directDepositViewModel.routingNumberUserInputted!!.contains("\u2022")) {
                    validateBankRoutingNumber()
                }
            }

            if (!directDepositViewModel.nameOnAccountUserInputted.isNullOrBlank()) {
                mNameOnAccountInputLayout?.setContentWithOnFocus(directDepositViewModel.nameOnAccountUserInputted)
                validateNameOnAccount()
            }

            // The cached value is copied into the field-level store, so edit mode still has the
            // full number after the view is recreated.
            if (isNotNullOrEmpty(directDepositViewModel.mCheckingAccountNumberUserInputted)) {
                mCheckingAccountNumberUserInputted = directDepositViewModel.mCheckingAccountNumberUserInputted
                mCheckingAccountNumberInputLayout?.edtInput?.removeTextChangedListener(mCheckingAccountNumberTextWatcher)
                mCheckingAccountNumberInputLayout?.setContentWithOnFocus(directDepositViewModel.mCheckingAccountNumberUserInputted)
                mCheckingAccountNumberInputLayout?.setTextWatcherForEdt(mCheckingAccountNumberTextWatcher)
                // For an unmasked value, the field is marked edited and then focused and
                // unfocused. If the layout reports these focus changes to this listener,
                // onEditTextFocusChanged runs its focus-loss path: validation, and in edit mode
                // masking back to the last four.
                if (directDepositViewModel.mCheckingAccountNumberUserInputted != null && !directDepositViewModel.mCheckingAccountNumberUserInputted!!.contains("\u2022")) {
                    mCheckingAccountNumberInputLayout?.setIsEdited(true)
                    mCheckingAccountNumberInputLayout?.edtInput?.requestFocus()
                    mCheckingAccountNumberInputLayout?.edtInput?.clearFocus()
                }
            }

            // The re-entry value is restored the same way. For an unmasked value, the focus round
            // trip runs validateReCheckingAccountNumber when the layout reports the focus change.
            if (isNotNullOrEmpty(directDepositViewModel.mReCheckingAccountNumberUserInputted)) {
                mReCheckingAccountNumberUserInputted = directDepositViewModel.mReCheckingAccountNumberUserInputted
                mReEnterCheckingAccountNumberInputLayout?.setContentWithOnFocus(directDepositViewModel.mReCheckingAccountNumberUserInputted)
                if (directDepositViewModel.mReCheckingAccountNumberUserInputted != null && !directDepositViewModel.mReCheckingAccountNumberUserInputted!!.contains("\u2022")) {
                    mReEnterCheckingAccountNumberInputLayout?.setIsEdited(true)
                    mReEnterCheckingAccountNumberInputLayout?.edtInput?.requestFocus()
                    mReEnterCheckingAccountNumberInputLayout?.edtInput?.clearFocus()
                }
            }
        } else if (mPaymentDestinationModel?.isNewPaymentDebitCard == false && !mPaymentDestinationModel?.lastFour.isNullOrBlank()) {
            preFillCheckingAccountNumberField()
            mBankRoutingNumberInputLayout?.edtInput?.removeTextChangedListener(mBankRoutingNumberTextWatcher)
            mBankRoutingNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            mBankRoutingNumberInputLayout?.setContentWithOnFocus("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022")
            mBankRoutingNumberInputLayout?.setTextWatcherForEdt(mBankRoutingNumberTextWatcher)
            mBankRoutingNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // The routing field holds only eight mask characters, so its maximum is set one above
            // the normal routing maximum. The watcher restores the normal maximum once the user
            // types over the mask.
            mBankRoutingNumberInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.routing_number_max_length) + 1)
        }
    }

    /**
     * Requires all four layouts to report valid data. A layout that is null counts as invalid.
     */
    private fun isAllFieldInfoValid(): Boolean {
        return mNameOnAccountInputLayout?.isValidData == true
                && mBankRoutingNumberInputLayout?.isValidData == true
                && mCheckingAccountNumberInputLayout?.isValidData == true
                && mReEnterCheckingAccountNumberInputLayout?.isValidData == true
    }

    /**
     * The enabled state follows isAllFieldInfoValid.
     */
    private fun updateBottomButtonState() {
        mSetPayMethodBtn?.isEnabled = isAllFieldInfoValid() || (isAllFieldInfoValid() && mIsAddressEdited)
    }

    /**
     * The name is valid when Utils.isNotContainedDigits accepts the field content. The result
     * picks between the valid icon and the error.
     */
    private fun validateNameOnAccount(): Boolean {
        return if (Utils.isNotContainedDigits(mNameOnAccountInputLayout?.content)) {
            mNameOnAccountInputLayout?.hideErrorShowValidIcon()
            true
        } else {
            mNameOnAccountInputLayout?.showErrorHideValidIcon()
            false
        }
    }

    /**
     * Runs the database work on a new thread. updateDataBase is called first; if it throws
     * IOException, the stack trace is printed and the lookup still runs. The query returns a map
     * that is read with the same Int routing number as key.
     */
    private fun findBankName(routingNumber: Int) {
        Thread {
            val myDbHelper = RoutingNumberDatabaseHelper(mContext)
            try {
                myDbHelper.updateDataBase()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
            val bankNames = myDbHelper.getBankNameByRoutingNumber(routingNumber)
            val bankName = bankNames[routingNumber]
            // The view update is posted to the layout's view, so it runs on the UI thread and not
            // on the worker thread.
            mBankRoutingNumberInputLayout?.post {
                // A found bank name is shown as helper text with the bank icon. With no name
                // found, the helper is cleared and only the valid icon is shown. In both cases the
                // number is treated as valid because its length already passed.
                if (!bankName.isNullOrBlank() && bankNames[routingNumber] != null) {
                    mBankRoutingNumberInputLayout?.hideErrorAndShowHelperWithIcon(R.drawable.ic_bank_small, bankName)
                } else {
                    mBankRoutingNumberInputLayout?.setValueHelper(null)
                    mBankRoutingNumberInputLayout?.hideErrorShowValidIcon()
                }
                // The button is refreshed again here because this result arrives after
                // validateBankRoutingNumber has already returned.
                updateBottomButtonState()
            }
        }.start()
    }

    /**
     * The routing number is valid only when it is non-blank and its length equals
     * routing_number_max_length. There is no checksum; the numeric input type limits the field to
     * digits.
     */
    private fun validateBankRoutingNumber(): Boolean {
        val routingNumberValue = mBankRoutingNumberInputLayout?.content ?: ""
        val isValidBankRoutingNum = !routingNumberValue.isBlank() && routingNumberValue.length == resources.getInteger(R.integer.routing_number_max_length)
        if (isValidBankRoutingNum) {
            // toInt drops leading zeros, so "012345678" is looked up as 12345678. The same Int is
            // used as the key when the map is read in findBankName.
            findBankName(routingNumberValue.toInt())
        } else {
            mBankRoutingNumberInputLayout?.showErrorHideValidIconWithHelper()
        }

        return isValidBankRoutingNum
    }

    /**
     * The length must lie within the inclusive bounds account_number_min_length to
     * account_number_max_length. Null or blank text is never valid.
     */
    private fun isValidCheckingAccount(checkingAccountNumberValue: String?): Boolean {
        return !checkingAccountNumberValue.isNullOrBlank() && checkingAccountNumberValue.length >= resources.getInteger(R.integer.account_number_min_length)
                && checkingAccountNumberValue.length <= resources.getInteger(R.integer.account_number_max_length)
    }

    /**
     * Besides updating the icon or error, in edit mode this stores the full valid number, or null
     * when the number is invalid. A null store is what stops the masking step in
     * onEditTextFocusChanged.
     */
    private fun validateCheckingAccountNumber(): Boolean {
        val checkingAccountNumberValue = mCheckingAccountNumberInputLayout?.content
        val isValidCheckingAccountNumb = isValidCheckingAccount(checkingAccountNumberValue)
        if (isValidCheckingAccountNumb) {
            mCheckingAccountNumberInputLayout?.hideErrorShowValidIcon()
            if (isEditPayMethod()) {
                mCheckingAccountNumberUserInputted = checkingAccountNumberValue ?: ""
            }
        } else {
            mCheckingAccountNumberInputLayout?.showErrorHideValidIcon()
            if (isEditPayMethod()) {
                mCheckingAccountNumberUserInputted = null
            }
        }

        return isValidCheckingAccountNumb
    }

    /**
     * Compares the stored re-entry number (in edit mode) with the live text of the account field.
     * clearReEnterCheckingAccountNumberInputLayoutIfNeeded uses it while the account field is
     * being typed into.
     */
    private fun isValidReCheckingAccountWithCheckingAccountFieldOnFocus(): Boolean {
        val checkingAccountNumberValue = mCheckingAccountNumberInputLayout?.content ?: ""
        val checkingAccountNumberValue2 = getReCheckingAccountNumber()
        return checkingAccountNumberValue2 == checkingAccountNumberValue && isValidCheckingAccount(checkingAccountNumberValue)
    }

    /**
     * Like the method above, but reads the account number through getCheckingAccountNumber. In
     * edit mode both sides come from the stored fields, so masked text on screen does not affect
     * the result.
     */
    private fun isValidReCheckingAccount(): Boolean {
        val checkingAccountNumberValue = getCheckingAccountNumber()
        val checkingAccountNumberValue2 = getReCheckingAccountNumber()
        return checkingAccountNumberValue2 == checkingAccountNumberValue && isValidCheckingAccount(checkingAccountNumberValue)
    }

    /**
     * In edit mode this returns the stored full number, which may be null. Otherwise it returns
     * whatever the field shows.
     */
    private fun getCheckingAccountNumber(): String? {
        return if (isEditPayMethod()) mCheckingAccountNumberUserInputted else mCheckingAccountNumberInputLayout?.content
    }

    private fun getReCheckingAccountNumber(): String? {
        return if (isEditPayMethod()) mReCheckingAccountNumberUserInputted else mReEnterCheckingAccountNumberInputLayout?.content
    }

    /**
     * Compares the live re-entry text with the account number. The stored re-entry number is
     * cleared first and set again only when the two match and the length is valid. A match with an
     * invalid length hides the error without showing the valid icon; a mismatch shows the error.
     */
    private fun validateReCheckingAccountNumber(): Boolean {
        val checkingAccountNumberValue = getCheckingAccountNumber()
        val checkingAccountNumberValue2 = mReEnterCheckingAccountNumberInputLayout?.content
        var isValid = checkingAccountNumberValue2 == checkingAccountNumberValue

        if (isEditPayMethod()) {
            mReCheckingAccountNumberUserInputted = null
        }

        if (isValid) {
            isValid = isValidCheckingAccount(checkingAccountNumberValue)
            if (isValid) {
                mReEnterCheckingAccountNumberInputLayout?.hideErrorShowValidIcon()

                if (isEditPayMethod()) {
                    mReCheckingAccountNumberUserInputted = checkingAccountNumberValue2 ?: ""
                }
            } else {
                mReEnterCheckingAccountNumberInputLayout?.hideErrorButNotShowValidIcon()
            }
        } else {
            mReEnterCheckingAccountNumberInputLayout?.showErrorHideValidIcon()
        }
        return isValid
    }

    /**
     * Branches on the EditText tag. On focus loss, a field is validated only if it was edited and
     * holds no mask. On focus gain, the layout is reset, the keyboard is shown and the cursor
     * moves to the end of the text.
     */
    override fun onEditTextFocusChanged(editText: EditText?, onFocus: Boolean) {
        when (editText?.tag as? String) {
            NAME_ON_ACCOUNT_FIELD_TAG -> if (!onFocus) {
                if (mNameOnAccountInputLayout?.isEdited == true) {
                    validateNameOnAccount()
                }
            } else {
                mNameOnAccountInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mNameOnAccountInputLayout?.edtInput)
                mNameOnAccountInputLayout?.edtInput?.setSelection(mNameOnAccountInputLayout?.content?.length ?: 0)
            }
            BANK_ROUTING_NUMBER_FIELD_TAG -> if (!onFocus) {
                if (mBankRoutingNumberInputLayout?.isEdited == true && !editText!!.text.contains("\u2022")) {
                    validateBankRoutingNumber()
                }
            } else {
                mBankRoutingNumberInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mBankRoutingNumberInputLayout?.edtInput)
                mBankRoutingNumberInputLayout?.edtInput?.setSelection(mBankRoutingNumberInputLayout?.content?.length ?: 0)
            }
            CHECKING_ACCOUNT_NUMBER_TAG -> if (!onFocus) {
                if (mCheckingAccountNumberInputLayout?.isEdited == true && !editText!!.text.contains("\u2022")) {
                    validateCheckingAccountNumber()
                    if (isEditPayMethod() && !mCheckingAccountNumberUserInputted.isNullOrBlank()) {
                        // Takes the last four characters of the stored full number. Example:
                        // "123456789" gives "6789"; a value shorter than four characters, such as
                        // "123", is used whole.
                        val lastFour = if (mCheckingAccountNumberUserInputted!!.length >= 4) {
                            mCheckingAccountNumberUserInputted!!.substring(mCheckingAccountNumberUserInputted!!.length - 4, mCheckingAccountNumberUserInputted!!.length)
                        } else {
                            mCheckingAccountNumberUserInputted!!.substring(0, mCheckingAccountNumberUserInputted!!.length)
                        }

                        // Reached only when validation kept a stored number, so only a valid
                        // account number is masked again after focus leaves.
                        displayLast4DigitsCheckingAccountNumberWhenValid(lastFour)
                    }
                }
            } else {
                mCheckingAccountNumberInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                if (isEditPayMethod() && !mCheckingAccountNumberUserInputted.isNullOrBlank()) {
                    // Replaces the mask with the stored full number, so the user edits the real
                    // value rather than the mask.
                    displayFullCheckingAccountNumberWhenOnFocus()
                }
                Utils.showKeyboard(mCheckingAccountNumberInputLayout?.edtInput)
                mCheckingAccountNumberInputLayout?.edtInput?.setSelection(mCheckingAccountNumberInputLayout?.content?.length ?: 0)
            }
            RE_ENTER_CHECKING_ACCOUNT_NUMBER_FIELD_TAG -> if (!onFocus) {
                if (mReEnterCheckingAccountNumberInputLayout?.isEdited == true && !editText!!.text.contains("\u2022")) {
                    // After a valid re-entry in edit mode, the re-entry field is masked with the
                    // account number's last four. These are the same digits because the two
                    // numbers matched.
                    if (validateReCheckingAccountNumber() && isEditPayMethod() && !mCheckingAccountNumberUserInputted.isNullOrBlank()) {
                        val lastFour = if (mCheckingAccountNumberUserInputted!!.length >= 4) {
                            mCheckingAccountNumberUserInputted!!.substring(mCheckingAccountNumberUserInputted!!.length - 4, mCheckingAccountNumberUserInputted!!.length)
                        } else {
                            mCheckingAccountNumberUserInputted!!.substring(0, mCheckingAccountNumberUserInputted!!.length)
                        }
                        preFillReCheckingAccountNumberField(lastFour)
                    }
                }
            } else {
                mReEnterCheckingAccountNumberInputLayout?.resetLayoutWithoutClearingErrorAndHideMsg()
                Utils.showKeyboard(mReEnterCheckingAccountNumberInputLayout?.edtInput)
                // The full re-entry number is shown again only while the stored pair still matches
                // and has a valid length.
                if (isValidReCheckingAccount() && isEditPayMethod() && !mCheckingAccountNumberUserInputted.isNullOrBlank()) {
                    displayFullReCheckingAccountNumberWhenOnFocus()
                }
                mReEnterCheckingAccountNumberInputLayout
                        ?.edtInput
                        ?.setSelection(mReEnterCheckingAccountNumberInputLayout?.content?.length ?: 0)
            }
        }
        // Runs after every focus change, because validation may have changed what each layout
        // reports as valid.
        updateBottomButtonState()
    }

    private fun displayLast4DigitsCheckingAccountNumberWhenValid(last4Digits: String) {
        preFillCheckingAccountNumberField(last4Digits)
    }

    private fun displayFullCheckingAccountNumberWhenOnFocus() {
        // The watcher is removed while the full number is written back, then attached again with
        // addTextChangedListener. This keeps the restore from marking the field edited or clearing
        // the re-entry field.
        mCheckingAccountNumberInputLayout?.edtInput?.removeTextChangedListener(mCheckingAccountNumberTextWatcher)
        mCheckingAccountNumberInputLayout?.setContentWithOnFocus(PayUtils.getCleanPayCard(mCheckingAccountNumberUserInputted ?: ""))
        mCheckingAccountNumberInputLayout?.edtInput?.addTextChangedListener(mCheckingAccountNumberTextWatcher)
    }

    private fun displayFullReCheckingAccountNumberWhenOnFocus() {
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.removeTextChangedListener(mReEnterCheckingAccountNumberTextWatcher)
        mReEnterCheckingAccountNumberInputLayout?.setContentWithOnFocus(PayUtils.getCleanPayCard(mReCheckingAccountNumberUserInputted ?: ""))
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.addTextChangedListener(mReEnterCheckingAccountNumberTextWatcher)
    }

    /**
     * Order matters here: the watchers are created while the fields are set up, and
     * preFillToTextFields runs last. The prefill step removes and re-attaches those watchers, so
     * they must already exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_direct_deposit_checking_account_info, container, false)

        mIsEdit = DirectDepositCheckingAccountInfoFragmentArgs.fromBundle(requireArguments()).isEdit
        val containerLl: LinearLayout? = rootView.findViewById(R.id.direct_deposit_checking_account_container)
        // Tapping the background clears focus, which starts focus-loss validation of the current
        // field, and hides the keyboard.
        containerLl?.setOnClickListener { Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext) }

        mNameOnAccountInputLayout = rootView.findViewById(R.id.input_name_on_account)
        mNameOnAccountInputLayout?.setHint(getString(R.string.name_on_account_hint))
        mNameOnAccountInputLayout?.edtInput?.tag = NAME_ON_ACCOUNT_FIELD_TAG
        mNameOnAccountInputLayout?.setError(getString(R.string.name_on_account_error_msg))
        mNameOnAccountInputLayout?.setTextWatcherForEdt(DirectDepositTextWatcher(mNameOnAccountInputLayout?.edtInput))
        mNameOnAccountInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mNameOnAccountInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.name_field_full_max_length))
        mNameOnAccountInputLayout?.setInputLayoutListener(this)

        mBankRoutingNumberInputLayout = rootView.findViewById(R.id.input_bank_routing_number)
        mBankRoutingNumberInputLayout?.setHint(getString(R.string.bank_routing_number_hint))
        mBankRoutingNumberInputLayout?.edtInput?.tag = BANK_ROUTING_NUMBER_FIELD_TAG
        mBankRoutingNumberInputLayout?.setError(getString(R.string.bank_routing_number_error_msg))
        mBankRoutingNumberTextWatcher = DirectDepositTextWatcher(mBankRoutingNumberInputLayout?.edtInput)
        mBankRoutingNumberInputLayout?.setTextWatcherForEdt(mBankRoutingNumberTextWatcher)
        mBankRoutingNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mBankRoutingNumberInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.routing_number_max_length))
        // Keeps the helper text, where the bank name appears, visible while the routing number is
        // valid.
        mBankRoutingNumberInputLayout?.setAlwaysShowHelperWhenValid(true)
        mBankRoutingNumberInputLayout?.setInputLayoutListener(this)

        mCheckingAccountNumberInputLayout = rootView.findViewById(R.id.input_checking_account_number)
        mCheckingAccountNumberInputLayout?.setHint(getString(R.string.checking_account_number_hint))
        mCheckingAccountNumberInputLayout?.edtInput?.tag = CHECKING_ACCOUNT_NUMBER_TAG
        mCheckingAccountNumberInputLayout?.setError(getString(R.string.checking_account_number_hint_error_msg))
        mCheckingAccountNumberTextWatcher = DirectDepositTextWatcher(mCheckingAccountNumberInputLayout?.edtInput)
        mCheckingAccountNumberInputLayout?.setTextWatcherForEdt(mCheckingAccountNumberTextWatcher)
        mCheckingAccountNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mCheckingAccountNumberInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.account_number_max_length))
        mCheckingAccountNumberInputLayout?.setInputLayoutListener(this)

        mReEnterCheckingAccountNumberInputLayout = rootView.findViewById(R.id.input_re_enter_checking_account_number)
        mReEnterCheckingAccountNumberInputLayout?.setHint(getString(R.string.re_enter_checking_account_number_hint))
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.tag = RE_ENTER_CHECKING_ACCOUNT_NUMBER_FIELD_TAG
        mReEnterCheckingAccountNumberInputLayout?.setError(getString(R.string.re_enter_checking_account_number_error_msg))
        mReEnterCheckingAccountNumberTextWatcher = DirectDepositTextWatcher(mReEnterCheckingAccountNumberInputLayout?.edtInput)
        mReEnterCheckingAccountNumberInputLayout?.setTextWatcherForEdt(mReEnterCheckingAccountNumberTextWatcher)
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        mReEnterCheckingAccountNumberInputLayout?.setMaxLengthForEditText(resources.getInteger(R.integer.account_number_max_length))
        mReEnterCheckingAccountNumberInputLayout?.setInputLayoutListener(this)
        // The re-entry field is the last in the chain, so its keyboard action is Done rather than
        // Next.
        mReEnterCheckingAccountNumberInputLayout?.edtInput?.imeOptions = EditorInfo.IME_ACTION_DONE

        setOnEditorActionListenerForEditTexts()

        Utils.setOnEditorActionListenerForEditTextAndHideKeyboard(mReEnterCheckingAccountNumberInputLayout?.edtInput, mContext)

        mEditBtn = rootView.findViewById(R.id.btn_edit_address)
        // Clears focus before navigating, so the current field is validated and the keyboard is
        // hidden.
        mEditBtn?.setOnClickListener { // Hide keyboard
            Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
            goToAddress(true)
        }

        mAccountAddressInfoRl = rootView.findViewById(R.id.address_on_account_container)
        mAddressOnAccountDetailTextView = rootView.findViewById(R.id.address_on_account_detail_textview)
        // Shows the address taken from mPaymentDestinationModel, or hides its container when that
        // text is blank.
        updateAddressInfoLayout()

        mSelectDifferentMethodContainerRl = rootView.findViewById(R.id.rl_select_different_pay_method_container)
        mSelectDifferentMethodBtn = rootView.findViewById(R.id.select_different_pay_method_btn)
        // Only an explicit false changes the title; a null model or a null flag leaves it
        // unchanged. An unverified destination gets the re-enter title in the error colour.
        if (mPaymentDestinationModel?.isVerified == false) {
            rootView.findViewById<TextView>(R.id.directDepositTitle).apply {
                setText(R.string.re_enter_direct_deposit)
                setTextColor(this@DirectDepositCheckingAccountInfoFragment.resources.getColor(R.color.error))
            }
        }
        mSetPayMethodBtn = rootView.findViewById(R.id.btn_bg_check_next)
        setupBottomLayout()
        preFillToTextFields()

        return rootView
    }

    /**
     * Observes the value stored under the key "PaymentEditAddressModel" on this entry's
     * saved-state handle. LiveData delivers its current value to a new observer, so a recreated
     * view receives the edited address again and mIsAddressEdited is restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val dataLiveData = navController.currentBackStackEntry?.savedStateHandle?.getLiveData<PaymentEditAddressModel>("PaymentEditAddressModel")
        dataLiveData?.observe(viewLifecycleOwner, addressEditObserver)
    }

    /**
     * Moves focus on the Next action: name, then routing number, then account number, then
     * re-entry. Each listener returns true, so every editor action on these fields is consumed,
     * including actions other than Next.
     */
    private fun setOnEditorActionListenerForEditTexts() {
        mNameOnAccountInputLayout?.edtInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mBankRoutingNumberInputLayout?.edtInput?.requestFocus()
            }
            true
        }

        mBankRoutingNumberInputLayout?.edtInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mCheckingAccountNumberInputLayout?.edtInput?.requestFocus()
            }
            true
        }

        mCheckingAccountNumberInputLayout?.edtInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mReEnterCheckingAccountNumberInputLayout?.edtInput?.requestFocus()
            }
            true
        }
    }

    /**
     * Clears focus and hides the keyboard whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        Utils.clearFocusEditTextAndHideKeyboardInActivity(activity)
    }

    /**
     * Sets the bottom button's label and click action. It is called again from addressEditObserver
     * because mIsAddressEdited changes which branch applies. In edit mode, a complete or edited
     * address submits with a confirmation dialog; otherwise the button opens the address screen in
     * edit mode.
     */
    private fun setupBottomLayout() {
        if (mIsEdit) {
            mSelectDifferentMethodContainerRl?.visibility = View.VISIBLE
            mSelectDifferentMethodBtn?.setOnClickListener {
                // Hide keyboard
                Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
                findNavController().navigate(DirectDepositCheckingAccountInfoFragmentDirections.actionDirectDepositCheckingAccountInfoFragmentToAddPayMethodFragment())
            }

            // Check if PaymentDestinationModel has updated full address or not
            if (mPaymentDestinationModel?.isEnoughAddressInfo == true || mIsAddressEdited) {
                mSetPayMethodBtn?.text = getString(R.string.btn_save)
                mSetPayMethodBtn?.setOnClickListener {
                    // Hide keyboard
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
                    submitPaymentMethodWithDialogConfirm()
                }
            } else {
                mSetPayMethodBtn?.text = getString(R.string.button_next)
                mSetPayMethodBtn?.setOnClickListener {
                    // Hide keyboard
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
                    goToAddress(true)
                }
            }
        } else {
            mSelectDifferentMethodContainerRl?.visibility = View.GONE
            // Check if PaymentDestinationModel has updated full address or not
            if (mPaymentDestinationModel?.isEnoughAddressInfo == true || mIsAddressEdited) {
                // An id above zero means an existing destination. In that case the button says set
                // pay method if the active user's destination is a debit card, and save otherwise.
                // A new destination always uses the set pay method label.
                if ((mPaymentDestinationModel?.id ?: 0L) > 0) {
                    if (Utils.getActiveUser()?.paymentDestination?.isDebitCard == true) {
                        mSetPayMethodBtn?.text = getString(R.string.set_pay_method_button)
                    } else {
                        mSetPayMethodBtn?.text = getString(R.string.btn_save)
                    }

                } else {
                    mSetPayMethodBtn?.text = getString(R.string.set_pay_method_button)
                }
                mSetPayMethodBtn?.setOnClickListener {
                    // Hide keyboard
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
                    onSubmitButtonClick(mPaymentDestinationModel)
                }
            } else {
                mSetPayMethodBtn?.text = getString(R.string.button_next)
                mSetPayMethodBtn?.setOnClickListener {
                    // Hide keyboard
                    Utils.clearFocusEditTextAndHideKeyboardInActivity(mContext)
                    // Example: an existing destination (id 5) whose active destination is not a
                    // debit card opens the address screen with isEditAddress true. A new
                    // destination (id 0), or an active debit card, opens it with false.
                    if ((mPaymentDestinationModel?.id ?: 0L) > 0) {
                        val isDebitCard = Utils.getActiveUser()?.paymentDestination?.isDebitCard ?: false
                        goToAddress(!isDebitCard)
                    } else {
                        goToAddress(false)
                    }

                }
            }
        }
    }

    /**
     * Decides from the text returned by getAccountAddressInfo whether the address container is
     * shown.
     */
    private fun updateAddressInfoLayout() {
        val addressOnAccountInfoText = getAccountAddressInfo(mPaymentDestinationModel)
        if (addressOnAccountInfoText.isBlank()) {
            mAccountAddressInfoRl?.visibility = View.GONE
        } else {
            mAccountAddressInfoRl?.visibility = View.VISIBLE
            mAddressOnAccountDetailTextView?.text = addressOnAccountInfoText
        }
    }

    /**
     * Stores the returned address parts, marks the address as edited and shows the combined text.
     * It then rebuilds the bottom layout so the button switches from Next to its submit action,
     * and refreshes the enabled state.
     */
    private val addressEditObserver = Observer<PaymentEditAddressModel> { value->
        mMainAddressEdited = value?.mainAddress
        mSecondaryAddressEdited = value?.secondaryAddress
        mCityEdited = value?.city
        mStateEdited = value?.state
        mZipCodeEdited = value?.zipCode
        mIsAddressEdited = true
        mAccountAddressInfoRl?.visibility = View.VISIBLE
        mAddressOnAccountDetailTextView?.text = defaultAddressToString(mMainAddressEdited, mSecondaryAddressEdited, mCityEdited, mStateEdited, mZipCodeEdited)
        setupBottomLayout()
        updateBottomButtonState()
    }

    /**
     * Carries the current input to the address screen. Routing and account numbers that still
     * contain the mask are left unset, so masked text is never passed on. An address model is
     * passed only after an edit, and only its non-blank parts are copied.
     */
    fun goToAddress(isEditAddress: Boolean) {
        val paymentDestinationModel = PaymentDestinationModel()
        paymentDestinationModel.isNewPaymentDebitCard = false
        paymentDestinationModel.legalName = mNameOnAccountInputLayout?.content?.trim()

        val routingNumberValue = mBankRoutingNumberInputLayout?.content?.trim()
        if (routingNumberValue != null && !routingNumberValue.contains("\u2022")) {
            paymentDestinationModel.routingNumber = routingNumberValue
        }

        val achAccountNumberValue = mCheckingAccountNumberInputLayout?.content?.trim()
        if (achAccountNumberValue != null && !achAccountNumberValue.contains("\u2022")) {
            paymentDestinationModel.fullAccountNumber = achAccountNumberValue
        }

        val paymentEditAddressModelObj = if (mIsAddressEdited) {
            PaymentEditAddressModel()
        } else null
        paymentEditAddressModelObj?.run {
            if (!mMainAddressEdited.isNullOrBlank()) {
                mainAddress = mMainAddressEdited
            }

            if (!mSecondaryAddressEdited.isNullOrBlank()) {
                secondaryAddress = mSecondaryAddressEdited
            }

            if (!mCityEdited.isNullOrBlank()) {
                city = mCityEdited
            }

            if (!mStateEdited.isNullOrBlank()) {
                state = mStateEdited
            }

            if (!mZipCodeEdited.isNullOrBlank()) {
                zipCode = mZipCodeEdited
            }
        }
        val navController = findNavController()
        // isEditAddress, the partial payment model and the optional edited address are passed as
        // navigation arguments to the address screen.
        val action = DirectDepositCheckingAccountInfoFragmentDirections.actionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment(isEditAddress, paymentDestinationModel, paymentEditAddressModelObj)
        navController.navigate(action)
    }

    /**
     * Uses the default address parts unless an edited address exists; in that case the trimmed
     * edited parts are used, with null treated as empty.
     */
    override fun submitPaymentMethod() {
        val mainAddress = if (!mIsAddressEdited) getDefaultMainAddress() else mMainAddressEdited?.trim() ?: ""
        val secondaryAddress = if (!mIsAddressEdited) getDefaultSecondaryAddress() else mSecondaryAddressEdited?.trim() ?: ""
        // The main and secondary lines are joined with ", " only when both are non-blank. Example:
        // "12 Main St" and "Apt 4" give "12 Main St, Apt 4"; with a blank secondary line the
        // result is just "12 Main St".
        val mainAddressJoin = if (!mainAddress.isBlank() && !secondaryAddress.isBlank()) {
            "$mainAddress, $secondaryAddress"
        } else {
            mainAddress
        }
        val city = if (!mIsAddressEdited) getDefaultCity() else mCityEdited?.trim() ?: ""
        val state = if (!mIsAddressEdited) getDefaultState() else mStateEdited?.trim() ?: ""
        val zipCode = if (!mIsAddressEdited) getDefaultZipCode() else mZipCodeEdited?.trim() ?: ""
        val paymentDestinationModel = PaymentDestinationModel()
        // A missing model gives id 0.
        paymentDestinationModel.id = mPaymentDestinationModel?.id ?: 0

        paymentDestinationModel.address = mainAddressJoin
        paymentDestinationModel.city = city
        paymentDestinationModel.state = state
        paymentDestinationModel.zipcode = zipCode
        paymentDestinationModel.isNewPaymentDebitCard = false // always false in this use case
        paymentDestinationModel.legalName = mNameOnAccountInputLayout?.content?.trim() ?: ""
        paymentDestinationModel.routingNumber = mBankRoutingNumberInputLayout?.content?.trim() ?: ""
        // Goes through getCheckingAccountNumber, so edit mode sends the stored full number and not
        // the masked text in the field. The routing number above is taken from the field text as
        // it stands.
        paymentDestinationModel.fullAccountNumber = getCheckingAccountNumber() ?: ""

        sendToServer(paymentDestinationModel)
    }

    /**
     * Saves input before the view is destroyed. A stored full number is preferred over the field
     * text, which can be masked; preFillToTextFields checks for the mask when the values are
     * restored. Setting hasCache makes the next onCreateView restore these values instead of
     * pre-masking from the model.
     */
    override fun onDestroyView() {
        directDepositViewModel.routingNumberUserInputted = mBankRoutingNumberInputLayout?.content
        directDepositViewModel.nameOnAccountUserInputted = mNameOnAccountInputLayout?.content
        directDepositViewModel.mCheckingAccountNumberUserInputted = mCheckingAccountNumberUserInputted
                ?: mCheckingAccountNumberInputLayout?.content
        directDepositViewModel.mReCheckingAccountNumberUserInputted = mReCheckingAccountNumberUserInputted
                ?: mReEnterCheckingAccountNumberInputLayout?.content
        directDepositViewModel.hasCache = true
        super.onDestroyView()
    }
}
