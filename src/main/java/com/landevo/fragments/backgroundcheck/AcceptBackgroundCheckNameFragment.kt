/*
 * Collects and checks the first, middle and last name for a background check, then saves them and
 * moves on to the date-of-birth step. The three inputs are set up in onViewCreated and filled in
 * preFillData from backgroundCheckInfoManager. Each field is checked as it loses focus and again
 * when the bottom button is pressed. Valid names are compared with the active user's stored names;
 * if any differ, a dialog must confirm before updateName runs. updateName passes this fragment as
 * the response listener, so onSuccess does the navigation once bgcService reports back.
 */
package com.landevo.fragments.backgroundcheck

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.landevo.R
import com.landevo.base.WOPrimaryTextInputView
import com.landevo.base.WonoloFactory
import com.landevo.listener.OnResponseListener
import com.landevo.utils.KotlinUtils.Companion.isNotContainedDigits
import com.landevo.utils.KotlinUtils.Companion.textIsEmptyOrNull
import com.landevo.utils.KotlinUtils.Companion.textIsNotEmpty
import com.landevo.utils.Utils
import com.landevo.utils.trackPageViewName

/**
 * This page of the accept background check is to confirm user full name
 */
class AcceptBackgroundCheckNameFragment : BaseBackgroundCheckFragment(), View.OnFocusChangeListener, OnResponseListener {

    private lateinit var inputFirstName: WOPrimaryTextInputView
    private lateinit var inputMiddleName: WOPrimaryTextInputView
    private lateinit var inputLastName: WOPrimaryTextInputView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_accept_background_check_name, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Initialize first name and confirm change
        inputFirstName = v.findViewById(R.id.signup_name_first_name_inp)
        // All three fields get the same word capitalisation, no suggestions and the shared length
        // limit; only the last field's IME action differs (DONE instead of NEXT). Focus events
        // from every field are routed to onFocusChange.
        inputFirstName.apply {
            textInputEditText?.apply {
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                imeOptions = EditorInfo.IME_ACTION_NEXT
                onFocusChangeListener = this@AcceptBackgroundCheckNameFragment
            }
            setMaxLength(resources.getInteger(R.integer.name_field_full_max_length))
        }

        // Middle name and confirm change
        inputMiddleName = v.findViewById(R.id.signup_name_middle_name_inp)
        // The middle name is seeded from the active user only when it is non-empty. The
        // preFillData call below can still replace it with the value saved in
        // backgroundCheckInfoManager.
        Utils.getActiveUser()?.middleName?.let { middleName ->
            if (textIsNotEmpty(middleName)) inputMiddleName.setText(middleName)
        }
        inputMiddleName.apply {
            textInputEditText?.apply {
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                imeOptions = EditorInfo.IME_ACTION_NEXT
                onFocusChangeListener = this@AcceptBackgroundCheckNameFragment
            }
            setMaxLength(resources.getInteger(R.integer.name_field_full_max_length))
        }

        // Last name and confirm change
        inputLastName = v.findViewById(R.id.signup_name_last_name_inp)
        inputLastName.apply {
            textInputEditText?.apply {
                inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                imeOptions = EditorInfo.IME_ACTION_DONE
                onFocusChangeListener = this@AcceptBackgroundCheckNameFragment
            }
            setMaxLength(resources.getInteger(R.integer.name_field_full_max_length))
        }
        // Must run after all three lateinit fields are assigned, because preFillData writes to
        // them and validates them.
        preFillData()
    }



    /**
     * A stored value is written to its field and validated only when it passes textIsNotEmpty.
     * Otherwise the field keeps its current text, such as the middle name seeded from the active
     * user.
     */
    override fun preFillData() {
        super.preFillData()
        backgroundCheckInfoManager?.firstName.let {
            if (textIsNotEmpty(it)) {
                inputFirstName.setText(it)
                checkFirstName()
            }
        }

        backgroundCheckInfoManager?.middleName.let {
            if (textIsNotEmpty(it)) {
                inputMiddleName.setText(it)
                checkMiddleName()
            }
        }

        backgroundCheckInfoManager?.lastName.let {
            if (textIsNotEmpty(it)) {
                inputLastName.setText(it)
                checkLastName()
            }
        }
    }

    /**
     * The space for the middle name is left out when it is blank. For example, "Ann", "" and "Lee"
     * give "Ann Lee", while "Ann", "Marie" and "Lee" give "Ann Marie Lee".
     */
    private val inputtedFullName: String
        get() {
            return if (textIsEmptyOrNull(inputMiddleName.text)) inputFirstName.text + " " + inputLastName.text
            else inputFirstName.text + " " + inputMiddleName.text + " " + inputLastName.text
        }

    /**
     * called when bottom button clicked
     */
    override fun onBottomButtonClickedEvent() {
        super.onBottomButtonClickedEvent()

        // Each check is called into its own variable rather than inside one || expression. This
        // way all three fields show their icon or error, even after an earlier field fails.
        val validFirstName = checkFirstName()
        val validMiddleName = checkMiddleName()
        val validLastName = checkLastName()

        if (!validFirstName || !validMiddleName || !validLastName) {
            return
        }

        // Elvis binds tighter than !=, so each field is compared with the user's stored name, or
        // with "" when there is no user or no name. The comparison is exact and case-sensitive, so
        // "ann" differs from "Ann".
        val isDifferentFirstName = inputFirstName.text != Utils.getActiveUser()?.firstName ?: ""
        val isDifferentMiddleName = inputMiddleName.text != Utils.getActiveUser()?.middleName ?: ""
        val isDifferentLastName = inputLastName.text != Utils.getActiveUser()?.lastName ?: ""

        // A mismatch asks for confirmation first; only the positive button calls updateName. The
        // negative button has no listener, so the entered names remain and the screen does not
        // advance.
        if (isDifferentFirstName || isDifferentMiddleName || isDifferentLastName) {
            val dialog = WonoloFactory.AlertDialog(context, getString(R.string.alert_dialog_title_sorry),
                    getString(R.string.name_not_matched, Utils.getActiveUser()?.userFullName, inputtedFullName), getString(R.string.yes_use_name, inputtedFullName),
                    { _, _ -> updateName() },
                    getString(R.string.no_edit_name), null)
            dialog.show()
            // Buttons are looked up after show(), since the dialog builds them when it is shown.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isAllCaps = false
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.isAllCaps = false
        } else {
            updateName()
        }
    }

    /**
     * The names are stored locally before the service call, so the service can send them. The
     * result comes back through onSuccess.
     */
    private fun updateName() {
        backgroundCheckInfoManager?.updateName(inputFirstName.text, inputMiddleName.text, inputLastName.text)
        bgcService?.updateUserFullNameInfo(this)
    }

    private fun goToNextScreen() {
        bgcNavigator?.goToAcceptBGCheckDOB()
    }

    private fun checkFirstName(): Boolean {
        // The old icon or error is cleared first, so only the result of this check is shown.
        inputFirstName.clearValidateResult()
        val validFirstName = isNotContainedDigits(inputFirstName.text)
        if (validFirstName) {
            inputFirstName.setValidIcon()
        } else {
            inputFirstName.setError(getString(R.string.first_name_error))
        }
        return validFirstName
    }

    private fun checkMiddleName(): Boolean {
        inputMiddleName.clearValidateResult()
        var validMiddleName: Boolean
        // An empty middle name counts as valid because the field is optional.
        validMiddleName = isNotContainedDigits(inputMiddleName.text) || textIsEmptyOrNull(inputMiddleName.text)
        // The icon or error is shown only for a non-empty middle name, so a blank field stays
        // unmarked.
        if (textIsNotEmpty(inputMiddleName.text)) {
            if (validMiddleName) {
                inputMiddleName.setValidIcon()
            } else {
                inputMiddleName.setError(getString(R.string.middle_name_error))
            }
        }
        return validMiddleName
    }

    private fun checkLastName(): Boolean {
        inputLastName.clearValidateResult()
        val validLastName = isNotContainedDigits(inputLastName.text)
        if (validLastName) {
            inputLastName.setValidIcon()
        } else {
            inputLastName.setError(getString(R.string.last_name_error))
        }
        return validLastName
    }


    override fun receiveError(errorMessages: String?) {

    }

    /**
     * The views are matched by identity against each wrapper's edit text. Gaining focus clears the
     * old result and puts the cursor at the end of the text. Losing focus validates only non-empty
     * text, so a skipped field shows no error until the bottom button runs the full checks.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v === inputFirstName.textInputEditText) {
            if (hasFocus) {
                inputFirstName.clearValidateResult()
                inputFirstName.textInputEditText?.setSelection(inputFirstName.text.length)
            } else if (textIsNotEmpty(inputFirstName.text)) {
                checkFirstName()
            }
        } else if (v === inputMiddleName.textInputEditText) {
            if (hasFocus) {
                inputMiddleName.clearValidateResult()
                inputMiddleName.textInputEditText?.setSelection(inputMiddleName.text.length)
            } else if (textIsNotEmpty(inputMiddleName.text)) {
                checkMiddleName()
            }
        } else if (v === inputLastName.textInputEditText) {
            if (hasFocus) {
                inputLastName.clearValidateResult()
                inputLastName.textInputEditText?.setSelection(inputLastName.text.length)
            } else if (textIsNotEmpty(inputLastName.text)) {
                checkLastName()
            }
        }
    }


    /**
     * Tells the base fragment that this screen uses the keyboard.
     */
    override fun useKeyboard(): Boolean {
        return true
    }



    override fun trackViewPage() {
        activity?.trackPageViewName("accept_bgc_name")
    }

    /**
     * Called through OnResponseListener after updateUserFullNameInfo succeeds; this is the only
     * route to the date-of-birth screen.
     */
    override fun onSuccess() {
        goToNextScreen()
    }
}
