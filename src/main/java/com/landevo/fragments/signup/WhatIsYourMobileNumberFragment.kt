/*
 * A sign-up step that collects a mobile number and consent to several policies before moving on.
 * The input uses a phone mask and a phone keyboard. The action button stays disabled until the
 * agreement checkbox is ticked, and it starts from viewModel.isAgreementAccepted. A click runs
 * checkPhoneNumber: a valid number is passed to goToNextStepFromMobileNumberScreen, and an invalid
 * one is only tracked. Numbers restored through updateData and errors arriving through
 * receiveError or showError are drawn on the same input field.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.databinding.FragmentWhatYourMobileNumberBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.listener.SignUpResponseListener
import com.landevo.models.SignUpUserModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.StringUtils
import com.landevo.utils.Utils
import com.landevo.utils.debounceClick
import com.landevo.utils.gone
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.makeLinks
import com.landevo.utils.trackPageViewName
import com.landevo.utils.visible

class WhatIsYourMobileNumberFragment : BaseSignUpStepFragment(), SignUpResponseListener {

    private lateinit var binding: FragmentWhatYourMobileNumberBinding
    override fun useKeyboard() = true
    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * Validation runs only when the field has text, so leaving an empty field shows no error.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding.inputMobileNumber.clearFocus()
        if (binding.inputMobileNumber.text.isNotNullOrEmpty()) {
            checkPhoneNumber()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhatYourMobileNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnAction.setOnClickListener {
            it.debounceClick()
            // checkPhoneNumber also sets the valid icon or the error, so the user sees the outcome
            // whichever branch runs.
            if (checkPhoneNumber()) {
                binding.inputMobileNumber.text?.let {
                    viewModel.goToNextStepFromMobileNumberScreen(it)
                }
            } else {
                // Only invalid numbers reach this tracking call; a valid number goes on to the
                // next step without being tracked here.
                viewModel.trackOnboardingActionButtonClickEvents("enter_phone",
                    StringUtils.formatPhoneNumber(binding.inputMobileNumber.text), false, null)
            }
        }
        val mask = getString(R.string.us_phone_mask)
        binding.inputMobileNumber.textInputEditText.setMask(mask)
        binding.inputMobileNumber.textInputEditText.inputType =
            InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        binding.inputMobileNumber.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Regaining focus clears the previous icon or error while the user edits.
        binding.inputMobileNumber.textInputEditText.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                binding.inputMobileNumber.clearValidateResult()
            }
        }
        binding.btnStepAction.text = getString(R.string.signup_i_agree)
        binding.cbReceiveNews.gone()
        binding.tvNewsConsentText.gone()
        binding.tvPromotionConsentDeclaration.visible()
        // The button's enabled state follows the checkbox on every click.
        binding.cbAgreementsOnPhoneScreen.setOnClickListener {
            btnAction.isEnabled = binding.cbAgreementsOnPhoneScreen.isChecked
        }
        // Each makeLinks call passes one policy phrase paired with the view model action that
        // opens it.
        binding.tvAgreementsText.makeLinks(arrayOf(
            Pair(getString(R.string.terms_of_use), View.OnClickListener { viewModel.openTermsOfUse() })
        ), false)
        binding.tvAgreementsText.makeLinks(arrayOf(
            Pair(getString(R.string.privacy_policy), View.OnClickListener { viewModel.openPrivacyPolicy() })
        ), false)
        binding.tvAgreementsText.makeLinks(arrayOf(
            Pair(getString(R.string.acceptable_use_policy), View.OnClickListener { viewModel.openAcceptableUsePolicy() })
        ), false)
        binding.tvAgreementsText.makeLinks(arrayOf(
            Pair(getString(R.string.biometric_data_policy), View.OnClickListener { viewModel.openBiometricDataPolicy() })
        ), false)
        binding.tvAgreementsText.makeLinks(arrayOf(
            Pair(getString(R.string.biometric_data_consent_form), View.OnClickListener { viewModel.openBiometricDataConsentForm() })
        ), false)
        // Restores the stored consent so the button and checkbox agree when the view is rebuilt.
        btnAction.isEnabled = viewModel.isAgreementAccepted
        binding.cbAgreementsOnPhoneScreen.isChecked = viewModel.isAgreementAccepted
        updateData()
    }

    /**
     * Both checks must pass: the cleaned digits are non-empty, and the raw masked text has exactly
     * phone_number_full_max_length characters, mask characters included. For example, if that
     * integer were 14, "(555) 123-4567" passes and "(555) 123-45" (12 chars) fails.
     */
    private fun checkPhoneNumber(): Boolean {
        val phoneNumber = StringUtils.getCleanedPhoneNumber(binding.inputMobileNumber.text).trim()
        val isValid = KotlinUtils.textIsNotEmpty(phoneNumber) && binding.inputMobileNumber.text?.length == resources.getInteger(
            R.integer.phone_number_full_max_length)
        if (isValid) {
            binding.inputMobileNumber.setValidIcon()
        } else {
            binding.inputMobileNumber.setError(getString(R.string.phone_error))
        }
        return isValid
    }

    /**
     * A null message falls back to the generic phone_error text.
     */
    override fun receiveError(errorMessages: String?) {
        binding.inputMobileNumber.setError(errorMessages ?: getString(R.string.phone_error))
    }

    /**
     * When no network is available nothing is shown, and a null message is passed to setError as
     * it is.
     */
    fun showError(errorMessages: String?) {
        if (Utils.isNetworkAvailable()) {
            binding.inputMobileNumber.setError(errorMessages)
        }
    }

    override fun updateData(signUpModel: SignUpUserModel?) {
        super.updateData(signUpModel)
        // Only a non-empty stored number is written back into the field and revalidated.
        if (signUpModel?.mobileNumber.isNotNullOrEmpty()) {
            binding.inputMobileNumber.setText(signUpModel?.mobileNumber)
            checkPhoneNumber()
        }
    }

    override fun trackViewPage() {
        // Tracking is skipped while the fragment is not attached to an activity.
        activity?.let {
            it.trackPageViewName("signup_mobile")
        }
    }
}
