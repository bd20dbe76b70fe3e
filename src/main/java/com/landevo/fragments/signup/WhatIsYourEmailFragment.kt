/*
 * Collects and checks the sign-up email address and the promotional-email opt-in as one step of
 * the sign-up flow. checkEmail marks the field valid or shows an error, and returns the result. It
 * runs on the action button, when focus is cleared with text present, and when saved data is
 * restored. Only a valid address is passed to the activity-scoped SignUpViewModel; an invalid one
 * only records a tracking event. Server error messages come back through receiveError or
 * showError.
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
import com.landevo.databinding.FragmentWhatYourEmailBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.listener.SignUpResponseListener
import com.landevo.models.SignUpUserModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.debounceClick
import com.landevo.utils.hideSoftKeyboard
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.trackPageViewName

class WhatIsYourEmailFragment : BaseSignUpStepFragment(), SignUpResponseListener {
    private lateinit var binding: FragmentWhatYourEmailBinding
    /**
     * Scoped to the activity, so this step writes to the same view model instance as the other
     * sign-up steps.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun clearFocus() {
        super.clearFocus()
        binding.inputEmail.clearFocus()
        // Only non-empty text is checked, so leaving the field blank shows no error.
        if (binding.inputEmail.text.isNotNullOrEmpty()) {
            checkEmail()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWhatYourEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnAction.setOnClickListener {
            it.debounceClick()
            if (checkEmail()) {
                // The opt-in checkbox state is sent together with the email in a single update.
                viewModel.updateEmailInfo(SignupStep.EMAIL, binding.inputEmail.text, binding.cbReceiveEmail.isChecked)
            } else viewModel.trackOnboardingActionButtonClickEvents("enter_email", binding.inputEmail.text, false, null)
        }

        // Flags are combined with bitwise or; the email variation plus no-suggestions keeps the
        // keyboard from autocorrecting addresses.
        binding.inputEmail.textInputEditText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.inputEmail.textInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        // Gaining focus removes the valid icon or error, so the user edits without stale feedback.
        binding.inputEmail.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.inputEmail.clearValidateResult()
        }

        binding.btnReceiveEmail.setOnClickListener {
            binding.cbReceiveEmail.isChecked = !binding.cbReceiveEmail.isChecked
            activity?.hideSoftKeyboard()
        }

        updateData()
    }

    private fun checkEmail(): Boolean {
        val isEmailValid: Boolean = KotlinUtils.checkEmailFormat(binding.inputEmail.text)
        if (isEmailValid) binding.inputEmail.setValidIcon() else binding.inputEmail.setError(getString(R.string.email_error))
        return isEmailValid
    }

    override fun receiveError(errorMessages: String?) {
        binding.inputEmail.setError(errorMessages)
    }

    override fun updateData(signUpModel: SignUpUserModel?) {
        super.updateData(signUpModel)
        // A restored non-empty email is validated at once. A null model leaves the text untouched,
        // but the false fallback still unchecks the opt-in box.
        if (signUpModel?.email.isNotNullOrEmpty()) {
            binding.inputEmail.setText(signUpModel?.email)
            checkEmail()
        }
        binding.cbReceiveEmail.isChecked = signUpModel?.subscribePromotionalEmails ?: false
    }

    override fun useKeyboard() = true

    fun showError(errorMessages: String?) {
        // The message is shown only when the network is available. Offline failures leave the
        // field without it.
        if (Utils.isNetworkAvailable()) {
            binding.inputEmail.setError(errorMessages)
        }
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("signup_email")
    }
}
