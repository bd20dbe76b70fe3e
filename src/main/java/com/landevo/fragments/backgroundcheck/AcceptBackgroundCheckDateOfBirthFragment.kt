/*
 * Collects the applicant's date of birth in the background-check flow and lets them move on only
 * when the text parses and gives an age of at least 18. The input view is looked up in
 * onViewCreated. preFillData then restores any saved value and validates it at once. Losing focus
 * re-validates non-empty text, while gaining focus clears the shown result. On the bottom button,
 * a passing check stores both the raw text and the parsed Date in backgroundCheckInfoManager, then
 * navigates to the address step.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.R
import com.landevo.base.WOPrimaryDatePickerInputView
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.trackPageViewName
import java.util.Date

class AcceptBackgroundCheckDateOfBirthFragment : BaseBackgroundCheckFragment() {

    private lateinit var dateOfBirthInputView: WOPrimaryDatePickerInputView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_accept_background_check_date_of_birth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateOfBirthInputView = view.findViewById(R.id.date_of_birth_inp)
        dateOfBirthInputView.edtInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        dateOfBirthInputView.setHint(getString(R.string.date_of_birth_hint))
        dateOfBirthInputView.edtInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && KotlinUtils.textIsNotEmpty(dateOfBirthInputView.getContent())) {
                validateDateOfBirth()
            } else if (hasFocus) {
                dateOfBirthInputView.inputView.clearValidateResult()
            }
        }

        preFillData()
    }

    override fun onStop() {
        super.onStop()
        // Closes the date picker when the fragment stops, so an open dialog is not left showing.
        dateOfBirthInputView.dismissDatePickerDialog()
    }

    override fun preFillData() {
        super.preFillData()
        val dobStr = backgroundCheckInfoManager?.formattedDateOfBirth
        if (KotlinUtils.textIsNotEmpty(dobStr)) {
            dateOfBirthInputView.setContent(dobStr)
            // Validating a restored value at once shows the valid icon or the error as soon as the
            // screen appears.
            validateDateOfBirth()
        }
    }

    override fun onBottomButtonClickedEvent() {
        super.onBottomButtonClickedEvent()
        // Validation also refreshes the icon or error on screen; on failure nothing is saved and
        // the user stays on this step.
        if (validateDateOfBirth()) {
            val dob = dateOfBirthInputView.getContent()
            // The same text is parsed again here, so the Date stored matches the one validation
            // accepted.
            backgroundCheckInfoManager?.updateDOB(dob, getDateOfBirth(dob))
            bgcNavigator?.goToAcceptBGCheckAddress()
        }
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("accept_bgc_dob")
    }

    override fun useKeyboard() = false

    /**
     * Validate date of birth.
     *
     * @return true if the date of birth is valid
     */
    private fun validateDateOfBirth(): Boolean {
        var isValid = false
        val dob = dateOfBirthInputView.getContent()
        if (KotlinUtils.textIsNotEmpty(dob)) {
            val date = getDateOfBirth(dob)
            if (date != null) {
                // A string that parses but gives an age of 17 or less still falls through to the
                // error branch below.
                if (Utils.getAge(date) >= 18) {
                    isValid = true
                }
            }
        }
        if (isValid) {
            dateOfBirthInputView.inputView.setValidIcon()
        } else {
            dateOfBirthInputView.inputView.setError(getString(R.string.bg_check_date_of_birth_error_text_input_layout))
        }
        return isValid
    }

    private fun getDateOfBirth(dateOfBirthStr: String): Date? {
        // Expects an abbreviated month, two-digit day, comma and four-digit year.
        // validateDateOfBirth treats a null result as invalid.
        return DateUtil.convertStringToDate(dateOfBirthStr, "MMM dd, yyyy")
    }
}
